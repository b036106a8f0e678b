package app.clash

internal suspend fun TrafficSocket.trafficLoop() {
    // Returns only once the calling coroutine is no longer active.
    connectLoop()
}
