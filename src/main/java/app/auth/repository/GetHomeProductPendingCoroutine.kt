package app.auth.repository

import app.core.result.Result.Success
import kotlinx.coroutines.flow.FlowCollector

/** Flow body that loads the pending products, hands each one to the billing monitor and emits the list. */
class GetHomeProductPendingCoroutine(
    val repository: RemoteRepository
) : suspend (FlowCollector<Success<ArrayList<String>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Success<ArrayList<String>>>) {
        val response = repository.apiService.getPendingProducts()
        val list: ArrayList<String> = with(repository) { response.baseResponsePrepareToData(gson, application) }
        // Every product reaches the billing monitor before the list is emitted; an empty list adds
        // nothing and still emits.
        for (product in list) {
            repository.inAppBillingMonitor.consumePurchase(product)
        }
        collector.emit(Success(list))
    }
}
