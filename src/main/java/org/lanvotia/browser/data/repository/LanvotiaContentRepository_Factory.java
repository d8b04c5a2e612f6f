package org.lanvotia.browser.data.repository;

import javax.inject.Provider;

import org.lanvotia.browser.data.api.LanvotiaApi;
import org.lanvotia.browser.data.api.LanvotiaOrgApi;
import org.lanvotia.browser.data.local.CachedNewsDao;

import w2.c_2;

/**
 * Assembles the content repository from two API clients, the cached-news DAO and the l3.c_2 value
 * held as json.
 */
public final class LanvotiaContentRepository_Factory implements c_2 {
  private final Provider<LanvotiaApi> apiProvider;

  private final Provider<LanvotiaOrgApi> orgApiProvider;

  private final Provider<CachedNewsDao> cachedNewsDaoProvider;

  private final Provider<l3.c_2> jsonProvider;

  public LanvotiaContentRepository_Factory(Provider<LanvotiaApi> apiProvider,
      Provider<LanvotiaOrgApi> orgApiProvider, Provider<CachedNewsDao> cachedNewsDaoProvider,
      Provider<l3.c_2> jsonProvider) {
    this.apiProvider = apiProvider;
    this.orgApiProvider = orgApiProvider;
    this.cachedNewsDaoProvider = cachedNewsDaoProvider;
    this.jsonProvider = jsonProvider;
  }

  /**
   * Queries the providers once each per call, in the order api, orgApi, cachedNewsDao, json. A new
   * repository results every time.
   */
  @Override
  public LanvotiaContentRepository get() {
    return newInstance(apiProvider.get(), orgApiProvider.get(), cachedNewsDaoProvider.get(), jsonProvider.get());
  }

  public static LanvotiaContentRepository_Factory create(Provider<LanvotiaApi> apiProvider,
      Provider<LanvotiaOrgApi> orgApiProvider, Provider<CachedNewsDao> cachedNewsDaoProvider,
      Provider<l3.c_2> jsonProvider) {
    return new LanvotiaContentRepository_Factory(apiProvider, orgApiProvider, cachedNewsDaoProvider, jsonProvider);
  }

  /**
   * Arguments are passed straight through in constructor order. New parameters must keep the
   * constructor, create() and this method in step.
   */
  public static LanvotiaContentRepository newInstance(LanvotiaApi api, LanvotiaOrgApi orgApi,
      CachedNewsDao cachedNewsDao, l3.c_2 json) {
    return new LanvotiaContentRepository(api, orgApi, cachedNewsDao, json);
  }
}
