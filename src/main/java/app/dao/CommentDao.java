/*
 * Declares the comment table operations as an abstract class over MemberStore<Comment2>. Counting,
 * deleting and message updates take a Continuation and return Object, while the lookup by several
 * file ids returns a paging DataSourceFactory directly.
 */
package app.dao;

import paging.DataSourceFactory;

import coroutines.Continuation;

import app.event.model.Comment2;
import app.json.MemberStore;

import core.Unit;

import java.util.List;
import java.util.Map;

public abstract class CommentDao extends MemberStore<Comment2> {
    public abstract Object countByFileId(String fileId, Continuation<? super Long> continuation);

    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    public abstract Object deleteByFileId(String fileId, Continuation<? super Unit> continuation);

    public abstract Object deleteById(String id, Continuation<? super Unit> continuation);

    public abstract DataSourceFactory<Integer, Comment2> getByFileIds(List<String> fileIds);

    public abstract Object updateMessage(String id, String message, Map<String, String> mentions, Continuation<? super Unit> continuation);
}
