package org.lanvotia.browser.data.api;

/**
 * Suspend functions: from Java each returns Object and takes a trailing Continuation that carries
 * the result type.
 */
public abstract interface LanvotiaApi {
    
    @retrofit2.http.GET(value = "api/services")
    public abstract java.lang.Object getServices(@retrofit2.http.Query(value = "lang")
    java.lang.String lang,
    kotlin.coroutines.Continuation<? super org.lanvotia.browser.data.dto.ServicesResponseDto> $completion);
    
    @retrofit2.http.GET(value = "api/app/update")
    public abstract java.lang.Object getAppUpdate(@retrofit2.http.Query(value = "versionCode")
    int versionCode,
    kotlin.coroutines.Continuation<? super org.lanvotia.browser.data.dto.AppUpdateDto> $completion);
}
