/*
 * Injects a DataRepo and a ContentManager into a LevelAdapter. injectMembers takes one value from
 * each Provider per call, DataRepo first and then ContentManager, and passes each to a static
 * setter that assigns the package-visible field directly. LevelAdapter.ViewHolder.bind reads both
 * fields, so injection has to finish before any row is bound.
 */
package com.caltenor.personalbest.modules.levels;

import com.caltenor.personalbest.utils.ContentManager;
import com.caltenor.personalbest.utils.DataRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelAdapter_MembersInjector implements MembersInjector<LevelAdapter> {
  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<ContentManager> contentManagerProvider;

  public LevelAdapter_MembersInjector(
      Provider<DataRepo> dataRepoProvider, Provider<ContentManager> contentManagerProvider) {
    this.dataRepoProvider = dataRepoProvider;
    this.contentManagerProvider = contentManagerProvider;
  }

  public static MembersInjector<LevelAdapter> create(
      Provider<DataRepo> dataRepoProvider, Provider<ContentManager> contentManagerProvider) {
    return new LevelAdapter_MembersInjector(dataRepoProvider, contentManagerProvider);
  }

  @Override
  public void injectMembers(LevelAdapter instance) {
    injectDataRepo(instance, dataRepoProvider.get());
    injectContentManager(instance, contentManagerProvider.get());
  }

  public static void injectDataRepo(LevelAdapter instance, DataRepo dataRepo) {
    instance.dataRepo = dataRepo;
  }

  /**
   * Can be called alone to place a ContentManager without a Provider.
   */
  public static void injectContentManager(LevelAdapter instance, ContentManager contentManager) {
    instance.contentManager = contentManager;
  }
}
