package app.model

// A screen's state, under the names its view models use for it.
typealias UiState = OptionalParams<Any?>
typealias LoadingState = OptionalParams<Any?>
typealias ViewState = OptionalParams<Any?>
