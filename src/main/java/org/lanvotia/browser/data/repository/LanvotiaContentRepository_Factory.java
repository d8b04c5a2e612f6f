/*
 * Wires LanvotiaContentRepository from four dependencies held as providers. get() resolves all
 * four and passes them to newInstance, which calls the repository constructor, and create() is a
 * static route to the factory constructor.
 */
package org.lanvotia.browser.data.repository;

import kotlinx.serialization.json.Json;

import javax.inject.Provider;

import org.lanvotia.browser.data.api.LanvotiaApi;
import org.lanvotia.browser.data.api.LanvotiaOrgApi;
import org.lanvotia.browser.data.local.CachedNewsDao;

import dagger.internal.Factory;

/**
 * Assembles the content repository from two API clients, the cached-news DAO and the Json value
 * held as json.
 */
public final class LanvotiaContentRepository_Factory implements Factory<LanvotiaContentRepository> {
  /**
   * Resolved first in get(), so a failure here stops the other three providers from being asked.
   */
  private final Provider<LanvotiaApi> apiProvider;

  private final Provider<LanvotiaOrgApi> orgApiProvider;

  private final Provider<CachedNewsDao> cachedNewsDaoProvider;

  private final Provider<Json> jsonProvider;

  public LanvotiaContentRepository_Factory(Provider<LanvotiaApi> apiProvider,
      Provider<LanvotiaOrgApi> orgApiProvider, Provider<CachedNewsDao> cachedNewsDaoProvider,
      Provider<Json> jsonProvider) {
    this.apiProvider = apiProvider;
    this.orgApiProvider = orgApiProvider;
    this.cachedNewsDaoProvider = cachedNewsDaoProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public LanvotiaContentRepository get() {
    // Java evaluates these arguments left to right, so the API, org API, DAO and Json providers
    // are resolved in that order; if one throws, the later ones are skipped and no repository is
    // built.
    return newInstance(apiProvider.get(), orgApiProvider.get(), cachedNewsDaoProvider.get(), jsonProvider.get());
  }

  public static LanvotiaContentRepository_Factory create(Provider<LanvotiaApi> apiProvider,
      Provider<LanvotiaOrgApi> orgApiProvider, Provider<CachedNewsDao> cachedNewsDaoProvider,
      Provider<Json> jsonProvider) {
    return new LanvotiaContentRepository_Factory(apiProvider, orgApiProvider, cachedNewsDaoProvider, jsonProvider);
  }

  /**
   * Argument order must match the repository constructor; api and orgApi have different types, so
   * swapping them would not compile.
   */
  public static LanvotiaContentRepository newInstance(LanvotiaApi api, LanvotiaOrgApi orgApi,
      CachedNewsDao cachedNewsDao, Json json) {
    return new LanvotiaContentRepository(api, orgApi, cachedNewsDao, json);
  }
}
