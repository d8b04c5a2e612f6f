package org.lanvotia.browser.data.local;

/**
 * Holds one cached JSON payload per language. get completes with null when nothing is stored for
 * lang.
 */
public abstract interface CachedNewsDao {
    
    public abstract java.lang.Object get(
    java.lang.String lang,
    kotlin.coroutines.Continuation<? super org.lanvotia.browser.data.local.CachedNewsEntity> $completion);
    
    public abstract java.lang.Object upsert(
    org.lanvotia.browser.data.local.CachedNewsEntity entity,
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
    
    public abstract java.lang.Object clearAll(
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
