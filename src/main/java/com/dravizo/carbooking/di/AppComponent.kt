/*
 * Declares the single Dagger graph that MyApplication builds from the app, Room, service and util
 * modules. Each inject method fills the @Inject members of the given screen or service, and
 * @Singleton bindings give one shared instance per component.
 */
package com.dravizo.carbooking.di

import com.dravizo.carbooking.notification.CustomNotificationService
import com.dravizo.carbooking.view.activity.AccountDeletionActivity
import com.dravizo.carbooking.view.activity.DocumentVerificationActivity
import com.dravizo.carbooking.view.activity.LoginRegistrationActivity
import com.dravizo.carbooking.view.activity.MainActivity
import com.dravizo.carbooking.view.activity.SplashScreenActivity
import com.dravizo.carbooking.view.activity.UserProfileActivity
import com.dravizo.carbooking.view.base.BaseFragment
import com.dravizo.carbooking.view.fragment.BookingActiveStateFragment
import com.dravizo.carbooking.view.fragment.BookingDetailsFragment
import com.dravizo.carbooking.view.fragment.FilterFragment
import com.dravizo.carbooking.view.fragment.RegisterPaymentInfoFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, RoomModule::class, ServiceModule::class, UtilModule::class])
interface AppComponent {
    fun inject(splash: SplashScreenActivity)
    fun inject(login: LoginRegistrationActivity)
    fun inject(main: MainActivity)
    fun inject(userProfile: UserProfileActivity)
    fun inject(documentVerification: DocumentVerificationActivity)
    fun inject(baseFragment: BaseFragment)
    fun inject(filterFragment: FilterFragment)
    fun inject(bookingActiveState: BookingActiveStateFragment)
    fun inject(bookingDetailsFragment: BookingDetailsFragment)
    fun inject(registerPaymentInfoFragment :RegisterPaymentInfoFragment)
    fun inject(accountDeletionActivity: AccountDeletionActivity)
    fun inject(customNotificationService: CustomNotificationService)
}
