package app.sync

import app.result.OptionalParams

/** The backend call's result, under the name the fetch continuations of this package use. */
typealias BaseResult = OptionalParams
