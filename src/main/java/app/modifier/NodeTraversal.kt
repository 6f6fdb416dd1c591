/*
 * Walks the Modifier.Node tree below a node depth first, using an explicit stack and the kind mask
 * computed at the top of each function to find TraversableNode instances. Each stack entry is a
 * chain followed through child links. aggregateChildKindSet lets a chain without the kind be
 * passed over, and a ParentNode whose kindSet matches has its delegates searched. visitChildren
 * calls its block on nodes with the receiver's traverseKey and class and does not descend past the
 * first matching chain entry. visitSubtreeIf calls its block on every node with the given key and
 * lets the result cancel the walk or prune a branch.
 */
package app.modifier

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.areObjectsOfSameType

/**
 * Visits nodes that share this node's traverseKey and concrete type, in stack order; a block
 * returning false ends the whole walk.
 */
fun TraversableNode.visitChildren(block: (TraversableNode) -> Boolean) {
    val mask = NodeKind.mask(262144)
    // Calling this on a detached node fails at once with IllegalStateException.
    check(node.isAttached) { "visitChildren called on an unattached node" }
    val stack = mutableVectorOf<Modifier.Node>()
    val startNode = node.child
    // With no child chain the stack is seeded by pushChildren on this node; otherwise it starts
    // from the head of the child chain.
    if (startNode == null) {
        stack.pushChildren(node)
    } else {
        stack.add(startNode)
    }
    while (stack.isNotEmpty()) {
        // Taking from the end makes the vector a LIFO stack, so the most recently pushed branch is
        // walked first.
        val branch = stack.removeAt(stack.size - 1)
        if (branch.aggregateChildKindSet and mask == 0) {
            // none of the children have the mask, so abandon this branch
            stack.pushChildren(branch)
            continue
        }

        var next: Modifier.Node? = branch
        while (next != null) {
            // Only the first chain entry whose kindSet matches is handled, and the break below
            // then leaves the chain, so this branch's children are not pushed.
            if (next.kindSet and mask != 0) {
                // visit the first matching node of the chain together with its matching delegates
                var branches: MutableVector<Modifier.Node>? = null
                var current: Modifier.Node? = next
                while (current != null) {
                    if (current is TraversableNode) {
                        // A match needs both an equal traverseKey and the same concrete class as
                        // the receiver.
                        if (
                            traverseKey == current.traverseKey &&
                                areObjectsOfSameType(this, current)
                        ) {
                            val result = block(current)
                            if (!result) {
                                return
                            }
                        }
                    } else if (current.kindSet and mask != 0 && current is ParentNode) {
                        // Counts matching delegates along the child links. With exactly one,
                        // current becomes that delegate and the loop checks it again; with more
                        // than one, all of them are saved in branches and current is cleared.
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and mask != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    // more than one matching delegate: keep the others for later
                                    if (branches == null) {
                                        branches = mutableVectorOf<Modifier.Node>()
                                    }
                                    // The first matching delegate, already held in current, is
                                    // moved into branches once a second one appears.
                                    if (current != null) {
                                        branches.add(current)
                                        current = null
                                    }
                                    branches.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) continue
                    }
                    // Non-traversable nodes, and ParentNodes without a matching delegate, move on
                    // to the next delegate saved in branches.
                    current = branches.popOrNull()
                }
                break
            }
            next = next.child
        }
    }
}

/**
 * Visits every node in the subtree whose traverseKey equals key, letting block cancel the whole
 * walk or skip the rest of the current branch.
 */
fun NodeProvider.visitSubtreeIf(
    key: Any?,
    block: (TraversableNode) -> TraversalResult
) {
    val mask = NodeKind.mask(262144)
    check(node.isAttached) { "visitSubtreeIf called on an unattached node" }
    val stack = mutableVectorOf<Modifier.Node>()
    val startNode = node.child
    if (startNode == null) {
        stack.pushChildren(node)
    } else {
        stack.add(startNode)
    }
    stack@ while (stack.isNotEmpty()) {
        val branch = stack.removeAt(stack.size - 1)
        // Unlike visitChildren, each matching chain entry is handled until the chain ends, and the
        // branch's children are pushed afterwards.
        if (branch.aggregateChildKindSet and mask != 0) {
            var next: Modifier.Node? = branch
            while (next != null) {
                if (next.kindSet and mask != 0) {
                    var current: Modifier.Node? = next
                    var branches: MutableVector<Modifier.Node>? = null
                    while (current != null) {
                        if (current is TraversableNode) {
                            // Nodes with a different key count as ContinueTraversal and do not
                            // call block.
                            val result = if (key == current.traverseKey) {
                                block(current)
                            } else {
                                TraversalResult.ContinueTraversal
                            }
                            if (result == TraversalResult.CancelTraversal) {
                                return
                            }
                            // Skipping jumps to the next stack entry, dropping the rest of this
                            // chain, any saved delegates and the branch's children.
                            if (result == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                // the children of this branch are not pushed
                                continue@stack
                            }
                        } else if (current.kindSet and mask != 0 && current is ParentNode) {
                            var count = 0
                            var delegate: Modifier.Node? = current.delegate
                            while (delegate != null) {
                                if (delegate.kindSet and mask != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        // more than one matching delegate: keep the others for later
                                        if (branches == null) {
                                            branches = mutableVectorOf<Modifier.Node>()
                                        }
                                        if (current != null) {
                                            branches.add(current)
                                            current = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) continue
                        }
                        current = branches.popOrNull()
                    }
                }
                next = next.child
            }
        }
        // Children are pushed for every branch that was not skipped or cancelled, whether or not
        // anything in its chain matched.
        stack.pushChildren(branch)
    }
}
