/*
 * Declares record operations as an abstract class over a raw MemberStore, using raw Continuation,
 * Flow and DataSourceFactory types. Two methods hand back their result without a continuation:
 * getRecord returns a Flow for one id, and loadAll returns a paging factory. All other methods
 * take a Continuation and return Object. Records are keyed by a String id, and insertRecord and
 * updateValues both carry three long values alongside it.
 */
package app.dao;

import paging.DataSourceFactory;

import coroutines.Continuation;

import app.json.MemberStore;

import flow.Flow;

public abstract class RecordDao extends MemberStore {
    public abstract Object clearAll(Continuation continuation);

    public abstract Object countAll(Continuation continuation);

    public abstract Object deleteAllRecords(Continuation continuation);

    public abstract Flow getRecord(String id);

    public abstract DataSourceFactory loadAll();

    public abstract Object observeRecords(Continuation continuation);

    public abstract Object removeOld(String id, Continuation continuation);

    public abstract Object removeRecord(String id, Continuation continuation);

    public abstract Object updateFlag(String id, boolean flag, Continuation continuation);

    public abstract Object updateLabels(String id, String labels, Continuation continuation);

    public abstract Object updateOwners(String id, String owners, Continuation continuation);

    public abstract Object updateTitles(String id, String titles, Continuation continuation);

    public abstract Object insertRecord(String id, long first, long second, long third, Continuation continuation);

    public abstract Object findRecord(String id, Continuation continuation);

    public abstract Object updateNames(String id, String names, Continuation continuation);

    public abstract Object updateValues(String id, long first, long second, long third, Continuation continuation);
}
