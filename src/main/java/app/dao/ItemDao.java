/*
 * Declares item operations as an abstract class over a raw MemberStore with raw Continuation
 * parameters, so argument and result types are not checked at compile time. Every method except
 * getPagedItems takes a Continuation and returns Object; getPagedItems returns its
 * DataSourceFactory directly. Items are addressed by a String id, a long id or a String key.
 */
package app.dao;

import paging.DataSourceFactory;

import coroutines.Continuation;

import app.json.MemberStore;

import java.util.List;

public abstract class ItemDao extends MemberStore {
    public abstract Object countItems(String key, Continuation continuation);

    public abstract Object deleteAllItems(Continuation continuation);

    public abstract Object deleteItem(long id, Continuation continuation);

    public abstract Object deleteItemById(String id, Continuation continuation);

    public abstract Object findItem(String id, Continuation continuation);

    public abstract Object getItems(String key, Continuation continuation);

    public abstract Object loadItem(String id, Continuation continuation);

    public abstract Object replaceItems(List items, Continuation continuation);

    public abstract Object observeItems(String key, Continuation continuation);

    public abstract Object renameItem(String id, String name, Continuation continuation);

    public abstract DataSourceFactory getPagedItems(String key);

    public abstract Object clearItem(String id, Continuation continuation);

    public abstract Object removeItemsByKey(String key, Continuation continuation);
}
