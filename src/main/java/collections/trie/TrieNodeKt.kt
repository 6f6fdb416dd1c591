/*
 * Edits a trie node's flat buffer, where each key/value pair takes two slots and each child node
 * takes one. Every edit builds a new array and leaves the input as it was. The public functions
 * only forward to private versions of the same logic, and indexSegment takes the 5-bit digit of an
 * index at a given shift.
 */
package collections.trie

import arrays.ArrayOps

/**
 * Shifts first, then keeps the low five bits, giving 0 to 31; e.g. index 100 gives 3 at shift 5
 * and 4 at shift 0.
 */
fun indexSegment(index: Int, shift: Int): Int {
    return index shr shift and 0x1f
}

fun insertPair(buffer: Array<Any>, keyIndex: Int, key: Any, value: Any): Array<Any?> {
    return insertPairInternal(buffer, keyIndex, key, value)
}

fun removePair(buffer: Array<Any>, keyIndex: Int): Array<Any?> {
    return removePairInternal(buffer, keyIndex)
}

fun removeEntry(buffer: Array<Any>, index: Int): Array<Any?> {
    return removeEntryInternal(buffer, index)
}

fun replaceWithNode(buffer: Array<Any>, keyIndex: Int, nodeIndex: Int, newNode: TrieNode): Array<Any?> {
    return replaceWithNodeInternal(buffer, keyIndex, nodeIndex, newNode)
}

fun insertPairAt(buffer: Array<Any>, nodeIndex: Int, keyIndex: Int, key: Any, value: Any): Array<Any?> {
    return insertPairAtInternal(buffer, nodeIndex, keyIndex, key, value)
}

private fun insertPairInternal(buffer: Array<Any>, keyIndex: Int, key: Any, value: Any): Array<Any?> {
    // E.g. [a,b,n] with keyIndex 2 becomes [a,b,key,value,n].
    val newBuffer = arrayOfNulls<Any>(buffer.size + 2)
    ArrayOps.copyInto(buffer, newBuffer, 0, 0, keyIndex)
    ArrayOps.copyRange(
        buffer,
        newBuffer,
        keyIndex + 2, keyIndex, buffer.size
    )
    newBuffer[keyIndex] = key
    newBuffer[keyIndex + 1] = value
    return newBuffer
}

private fun removePairInternal(buffer: Array<Any>, keyIndex: Int): Array<Any?> {
    val newBuffer = arrayOfNulls<Any>(buffer.size - 2)
    ArrayOps.copyInto(buffer, newBuffer, 0, 0, keyIndex)
    ArrayOps.copyRange(
        buffer,
        newBuffer,
        keyIndex, keyIndex + 2, buffer.size
    )
    return newBuffer
}

private fun removeEntryInternal(buffer: Array<Any>, index: Int): Array<Any?> {
    val newBuffer = arrayOfNulls<Any>(buffer.size - 1)
    ArrayOps.copyInto(buffer, newBuffer, 0, 0, index)
    ArrayOps.copyRange(
        buffer,
        newBuffer,
        index, index + 1, buffer.size
    )
    return newBuffer
}

// Replaces the key/value pair at keyIndex by a node placed just before nodeIndex.
private fun replaceWithNodeInternal(buffer: Array<Any>, keyIndex: Int, nodeIndex: Int, newNode: TrieNode): Array<Any?> {
    // Two slots go and one comes, so the size drops by one; e.g. [k0,v0,k1,v1,n0] with keyIndex 0
    // and nodeIndex 4 becomes [k1,v1,newNode,n0].
    val newBuffer = arrayOfNulls<Any>(buffer.size - 1)
    ArrayOps.copyInto(buffer, newBuffer, 0, 0, keyIndex)
    ArrayOps.copyRange(buffer, newBuffer, keyIndex, keyIndex + 2, nodeIndex)
    newBuffer[nodeIndex - 2] = newNode
    ArrayOps.copyRange(buffer, newBuffer, nodeIndex - 1, nodeIndex, buffer.size)
    return newBuffer
}

// Drops the node at nodeIndex and inserts the key/value pair at keyIndex.
private fun insertPairAtInternal(buffer: Array<Any>, nodeIndex: Int, keyIndex: Int, key: Any, value: Any): Array<Any?> {
    val newBuffer = buffer.copyOf(buffer.size + 1)
    // The nodes after nodeIndex have to move right first; if the pairs were shifted first, they
    // would overwrite the slot after the dropped node before it moved.
    ArrayOps.copyRange(
        newBuffer,
        newBuffer,
        nodeIndex + 2, nodeIndex + 1, buffer.size
    )
    ArrayOps.copyRange(
        newBuffer,
        newBuffer,
        keyIndex + 2, keyIndex, nodeIndex
    )
    // E.g. [k1,v1,n0,n1] with nodeIndex 2 and keyIndex 0 becomes [key,value,k1,v1,n1].
    newBuffer[keyIndex] = key
    newBuffer[keyIndex + 1] = value
    return newBuffer
}
