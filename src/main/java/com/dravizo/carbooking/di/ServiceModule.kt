/*
 * Builds two ServiceClient instances, a default one and one created with argument 2, and turns
 * each into a WebService; the "client-v2" and "service-v2" names keep the two pairs apart.
 */
package com.dravizo.carbooking.di

import com.dravizo.carbooking.repository.service.ServiceClient
import com.dravizo.carbooking.repository.service.WebService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class ServiceModule {

    @Provides
    @Singleton
    fun provideServiceClient(): ServiceClient = ServiceClient()

    @Provides
    @Named("client-v2")
    @Singleton
    fun provideServiceClientV2(): ServiceClient = ServiceClient(2)

    @Provides
    @Singleton
    fun provideWebService(client: ServiceClient): WebService = client.get().create(WebService::class.java)

    @Provides
    @Named("service-v2")
    @Singleton
    fun provideWebServiceV2(@Named("client-v2") client: ServiceClient): WebService = client.get().create(WebService::class.java)
}
