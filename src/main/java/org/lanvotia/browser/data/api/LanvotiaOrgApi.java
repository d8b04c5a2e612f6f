package org.lanvotia.browser.data.api;

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path rather than its
 * root.
 */
public abstract interface LanvotiaOrgApi {
    
    /**
     * offset and limit are passed through as given, with no range check here.
     */
    @retrofit2.http.GET(value = "api/rss")
    public abstract java.lang.Object getNews(@retrofit2.http.Query(value = "lang")
    java.lang.String lang, @retrofit2.http.Query(value = "offset")
    int offset, @retrofit2.http.Query(value = "limit")
    int limit,
    kotlin.coroutines.Continuation<? super org.lanvotia.browser.data.dto.RssResponseDto> $completion);
    
    @retrofit2.http.GET(value = "api/weather")
    public abstract java.lang.Object getWeather(@retrofit2.http.Query(value = "lat")
    double lat, @retrofit2.http.Query(value = "lon")
    double lon, @retrofit2.http.Query(value = "lang")
    java.lang.String lang,
    kotlin.coroutines.Continuation<? super org.lanvotia.browser.data.dto.WeatherDto> $completion);
}
