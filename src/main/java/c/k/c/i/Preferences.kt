package c.k.c.i

import c.k.b.DataStore

/**
 * Changes transform makes to this MutablePreferences become the stored value; the lambda's return
 * value is ignored.
 */
suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit,
) = updateData { store ->
    store.toMutablePreferences().apply {
        transform(this)
    }
}
