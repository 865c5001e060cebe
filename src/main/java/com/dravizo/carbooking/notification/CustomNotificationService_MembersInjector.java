/*
 * Dagger members injector for CustomNotificationService. create wraps a Provider of MyRepository,
 * and each injectMembers call takes one repository from that provider and passes it to the static
 * injectMyRepository, which assigns the service's lateinit field directly. The static method can
 * also be called on its own to set the field without any provider.
 */
package com.dravizo.carbooking.notification;

import com.dravizo.carbooking.repository.MyRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of CustomNotificationService: myRepository.
 */
public final class CustomNotificationService_MembersInjector implements MembersInjector<CustomNotificationService> {
  private final Provider<MyRepository> myRepositoryProvider;

  public CustomNotificationService_MembersInjector(Provider<MyRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  public static MembersInjector<CustomNotificationService> create(Provider<MyRepository> myRepositoryProvider) {
    return new CustomNotificationService_MembersInjector(myRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomNotificationService instance) {
    injectMyRepository(instance, myRepositoryProvider.get());
  }

  public static void injectMyRepository(CustomNotificationService instance, MyRepository myRepository) {
    instance.myRepository = myRepository;
  }
}
