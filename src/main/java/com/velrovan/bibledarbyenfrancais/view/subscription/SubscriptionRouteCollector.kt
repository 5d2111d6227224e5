package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted back stack to the routes of its destinations.
class SubscriptionRouteCollector<T>(
    private val collector: FlowCollector<List<String?>>
) : FlowCollector<T> {

    /**
     * A non-list value throws ClassCastException. Routes can be null for destinations without one.
     */
    override suspend fun emit(value: T) {
        val routes = (value as List<NavBackStackEntry>).map {
            it.destination.route
        }
        collector.emit(routes)
    }
}
