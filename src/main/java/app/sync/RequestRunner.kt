package app.sync

import api.ApiClient
import app.result.IApiStatus
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RequestRunner(
    private val internalIds: List<String>,
    private val index: Int,
    private val apiClient: ApiClient
) {
    /**
     * coroutineScope makes this call return only after every child coroutine started by
     * RequestTask has finished.
     */
    suspend operator fun invoke(collector: FlowCollector<IApiStatus>) {
        coroutineScope {
            RequestTask(internalIds, collector, index, apiClient)(this)
        }
    }
}
