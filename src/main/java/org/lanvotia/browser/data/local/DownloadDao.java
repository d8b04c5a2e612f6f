package org.lanvotia.browser.data.local;

/**
 * insert completes with the new row's id. delete and deleteAll complete normally even when no row
 * matches.
 */
public abstract interface DownloadDao {
    
    public abstract kotlinx.coroutines.flow.Flow<java.util.List<org.lanvotia.browser.data.local.DownloadEntity>> observeAll();
    
    public abstract java.lang.Object insert(
    org.lanvotia.browser.data.local.DownloadEntity download,
    kotlin.coroutines.Continuation<? super java.lang.Long> $completion);
    
    public abstract java.lang.Object delete(long id,
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
    
    public abstract java.lang.Object deleteAll(
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
