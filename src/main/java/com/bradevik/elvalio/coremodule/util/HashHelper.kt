/*
 * Gives each key a stable int id that no other key holds, starting from its hashCode and drawing
 * random ints on collision.
 */
package com.bradevik.elvalio.coremodule.util

import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import java.util.Random

class HashHelper {

    private val idMap: ArrayMap<Any, Int> = ArrayMap()
    private val usedHashes: ArraySet<Int> = ArraySet()
    private val random = Random()

    fun idFor(target: Any): Int {
        var id = idMap[target]
        if (id != null) {
            return id
        }
        id = target.hashCode()

        // e.g. two unequal keys both hashing to 42: the first gets 42 and the second a random
        // unused value.
        while (usedHashes.contains(id)) {
            id = random.nextInt()
        }

        usedHashes.add(id)
        idMap[target] = id
        return id
    }
}
