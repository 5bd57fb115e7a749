/*
 * Fills the sharedPrefsHelper field of a WorkManagerProcessFile that already exists. injectMembers
 * resolves one SharedPrefsHelper from the stored provider and hands it to the static
 * injectSharedPrefsHelper, which writes the field directly. Until injectMembers runs, the field
 * keeps its previous value.
 */
package com.garletix.worldnoor.workmanager;

import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkManagerProcessFile_MembersInjector implements MembersInjector<WorkManagerProcessFile> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public WorkManagerProcessFile_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<WorkManagerProcessFile> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new WorkManagerProcessFile_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(WorkManagerProcessFile instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null argument is stored as null. Calling it again
   * replaces the earlier helper.
   */
  public static void injectSharedPrefsHelper(WorkManagerProcessFile instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
