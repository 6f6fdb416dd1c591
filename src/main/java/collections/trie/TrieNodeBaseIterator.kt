/*
 * Steps through one trie node's buffer, whose first size slots hold key/value pairs and whose
 * later slots hold child nodes. skipEntry moves over pairs two slots at a time, then advance moves
 * over nodes one slot at a time. Because size starts at 0, hasNext stays false until reset or
 * setState supplies a buffer.
 */
package collections.trie

import checks.Checks

abstract class TrieNodeBaseIterator : Iterator<Any?> {
    private var buffer: Array<Any?> = TrieNode.Companion.emptyNode().buffer()
    private var size = 0
    private var _index = 0

    val currentNode: TrieNode
        get() {
            Checks.check(hasNodeAtIndex())
            return buffer[_index] as TrieNode
        }

    fun currentKey(): Any? {
        Checks.check(hasNextInBuffer())
        return buffer[_index]
    }

    protected fun getBuffer(): Array<Any?> {
        return buffer
    }

    protected val index: Int
        get() = _index

    fun hasNextInBuffer(): Boolean {
        return _index < size
    }

    override fun hasNext(): Boolean {
        return hasNextInBuffer()
    }

    /**
     * Only asked once the pair slots are passed; e.g. buffer [k,v,n] with size 2 has a node at
     * index 2 and none at index 3.
     */
    fun hasNodeAtIndex(): Boolean {
        Checks.check(_index >= size)
        return buffer.size > _index
    }

    // Each entry takes two slots: the key followed by its value.
    fun skipEntry() {
        Checks.check(hasNextInBuffer())
        _index += 2
    }

    fun advance() {
        Checks.check(hasNodeAtIndex())
        _index++
    }

    fun reset(newBuffer: Array<Any?>, newSize: Int) {
        setState(newBuffer, newSize, 0)
    }

    fun setState(newBuffer: Array<Any?>, newSize: Int, newIndex: Int) {
        buffer = newBuffer
        size = newSize
        _index = newIndex
    }

    protected fun setIndex(newIndex: Int) {
        _index = newIndex
    }
}
