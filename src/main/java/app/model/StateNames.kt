/*
 * All three aliases name one type, so they mix freely without any conversion.
 */
package app.model

// A screen's state, under the names its view models use for it.
typealias UiState = OptionalParams
typealias LoadingState = OptionalParams
typealias ViewState = OptionalParams
