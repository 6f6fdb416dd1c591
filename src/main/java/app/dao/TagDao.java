/*
 * Declares tag operations over a raw MemberStore: counting and deleting by name or key take a
 * Continuation, while observeByName and observeByPair return paging factories directly.
 */
package app.dao;

import paging.DataSourceFactory;

import coroutines.Continuation;

import app.json.MemberStore;

public abstract class TagDao extends MemberStore {
    public abstract Object countByName(String name, Continuation continuation);

    public abstract Object deleteAll(Continuation continuation);

    public abstract Object deleteByKey(String key, Continuation continuation);

    public abstract Object deleteByName(String name, Continuation continuation);

    public abstract DataSourceFactory observeByName(String name);

    public abstract DataSourceFactory observeByPair(String first, String second);
}
