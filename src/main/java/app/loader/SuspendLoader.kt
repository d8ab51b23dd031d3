package app.loader

class SuspendLoader(private val loader: SourceLoader, private val key: String) {

    // a failed load is reported as LoadFailure instead of being thrown
    suspend fun load(): LoadResult {
        val result = runCatching {
            loader.load(key)
            Unit
        }
        // Success is reduced to Unit and any loaded value is dropped; failure keeps the thrown
        // exception.
        val outcome: Any = if (result.isFailure) LoadFailure(result.exceptionOrNull()) else Unit
        return LoadResult(outcome)
    }
}
