/*
 * Assembles the app's object graph. Builder collects four modules, build() checks or defaults
 * them, and AppComponentImpl wires one provider per binding. Each inject call then copies those
 * objects into an activity, a fragment or the notification service. Dependencies flow from the
 * database, the two service clients and their web services, and the progress handler into the
 * repository, and from the repository into the view-model factory. Every provider is wrapped in
 * DoubleCheck, so within one component each binding is created on first request and then reused.
 * Nothing is built when the component is constructed.
 */
package com.dravizo.carbooking.di;

import com.dravizo.carbooking.notification.CustomNotificationService;
import com.dravizo.carbooking.notification.CustomNotificationService_MembersInjector;
import com.dravizo.carbooking.repository.MyRepository;
import com.dravizo.carbooking.repository.database.AppDatabase;
import com.dravizo.carbooking.repository.service.ServiceClient;
import com.dravizo.carbooking.repository.service.WebService;
import com.dravizo.carbooking.utils.ProgressHandler;
import com.dravizo.carbooking.view.activity.AccountDeletionActivity;
import com.dravizo.carbooking.view.activity.DocumentVerificationActivity;
import com.dravizo.carbooking.view.activity.LoginRegistrationActivity;
import com.dravizo.carbooking.view.activity.MainActivity;
import com.dravizo.carbooking.view.activity.SplashScreenActivity;
import com.dravizo.carbooking.view.activity.SplashScreenActivity_MembersInjector;
import com.dravizo.carbooking.view.activity.UserProfileActivity;
import com.dravizo.carbooking.view.base.BaseActivity_MembersInjector;
import com.dravizo.carbooking.view.base.BaseFragment;
import com.dravizo.carbooking.view.base.BaseFragment_MembersInjector;
import com.dravizo.carbooking.view.fragment.BookingActiveStateFragment;
import com.dravizo.carbooking.view.fragment.BookingDetailsFragment;
import com.dravizo.carbooking.view.fragment.BookingDetailsFragment_MembersInjector;
import com.dravizo.carbooking.view.fragment.FilterFragment;
import com.dravizo.carbooking.view.fragment.FilterFragment_MembersInjector;
import com.dravizo.carbooking.view.fragment.RegisterPaymentInfoFragment;
import com.dravizo.carbooking.viewmodel.MyViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the builder entry point; the private constructor prevents instances.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules through setters that return this, so the calls can be chained before build().
   */
  public static final class Builder {
    private AppModule appModule;

    private RoomModule roomModule;

    private ServiceModule serviceModule;

    private UtilModule utilModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on a null module, so a null argument fails here
      // rather than at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    /**
     * appModule and roomModule are required. checkBuilderRequirement throws IllegalStateException
     * naming the missing module class if either setter was never called.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      // ServiceModule and UtilModule are optional because a fresh default instance is created when
      // none was supplied.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      // Each build call creates a separate component with its own providers. Two built components
      // therefore do not share the repository or any other cached instance.
      return new AppComponentImpl(appModule, roomModule, serviceModule, utilModule);
    }
  }

  /**
   * Implements AppComponent. Its provider fields are set once in initialize and afterwards only
   * read by the inject methods.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<ServiceClient> provideServiceClientProvider;

    private Provider<WebService> provideWebServiceProvider;

    private Provider<ServiceClient> provideServiceClientV2Provider;

    private Provider<WebService> provideWebServiceV2Provider;

    private Provider<ProgressHandler> provideProgressHandlerProvider;

    private Provider<MyRepository> provideRepositoryProvider;

    private Provider<MyViewModelFactory> provideViewModelFactoryProvider;

    private AppComponentImpl(AppModule appModuleParam, RoomModule roomModuleParam,
        ServiceModule serviceModuleParam, UtilModule utilModuleParam) {
      initialize(appModuleParam, roomModuleParam, serviceModuleParam, utilModuleParam);
    }

    /**
     * Order matters here. Each create call captures the current value of the provider fields it
     * depends on, so a provider must be assigned before any line that passes it on. For example,
     * moving the repository line above the web-service lines would capture null and fail with
     * NullPointerException on the first get.
     */
    private void initialize(final AppModule appModuleParam, final RoomModule roomModuleParam,
        final ServiceModule serviceModuleParam, final UtilModule utilModuleParam) {
      // DoubleCheck.provider memoizes the first result under a lock, making the database a single
      // instance for this component.
      this.provideDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideDatabaseFactory.create(roomModuleParam));
      this.provideServiceClientProvider = DoubleCheck.provider(ServiceModule_ProvideServiceClientFactory.create(serviceModuleParam));
      // This web service is built from the first service client, and the V2 web service two lines
      // below from the V2 client. Both pairs share the same types, so the pairing is kept only by
      // which provider field is passed.
      this.provideWebServiceProvider = DoubleCheck.provider(ServiceModule_ProvideWebServiceFactory.create(serviceModuleParam, provideServiceClientProvider));
      this.provideServiceClientV2Provider = DoubleCheck.provider(ServiceModule_ProvideServiceClientV2Factory.create(serviceModuleParam));
      this.provideWebServiceV2Provider = DoubleCheck.provider(ServiceModule_ProvideWebServiceV2Factory.create(serviceModuleParam, provideServiceClientV2Provider));
      this.provideProgressHandlerProvider = DoubleCheck.provider(UtilModule_ProvideProgressHandlerFactory.create(utilModuleParam));
      // The repository depends on five providers. Because they are all memoized, the repository,
      // the view-model factory and the activities share the same progress handler instance.
      this.provideRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRepositoryFactory.create(appModuleParam, provideDatabaseProvider, provideWebServiceProvider, provideWebServiceV2Provider, provideProgressHandlerProvider));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(AppModule_ProvideViewModelFactoryFactory.create(appModuleParam, provideRepositoryProvider, provideProgressHandlerProvider));
    }

    /**
     * Each public inject override delegates to a private method that sets the fields for that
     * concrete type.
     */
    @Override
    public void inject(MainActivity main) {
      injectMainActivity(main);
    }

    @Override
    public void inject(LoginRegistrationActivity login) {
      injectLoginRegistrationActivity(login);
    }

    @Override
    public void inject(DocumentVerificationActivity documentVerificationActivity) {
      injectDocumentVerificationActivity(documentVerificationActivity);
    }

    @Override
    public void inject(AccountDeletionActivity accountDeletionActivity) {
      injectAccountDeletionActivity(accountDeletionActivity);
    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity(splashScreenActivity);
    }

    @Override
    public void inject(UserProfileActivity userProfile) {
      injectUserProfileActivity(userProfile);
    }

    @Override
    public void inject(CustomNotificationService customNotification) {
      injectCustomNotificationService(customNotification);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    @Override
    public void inject(BookingActiveStateFragment bookingActiveStateFragment) {
      injectBookingActiveStateFragment(bookingActiveStateFragment);
    }

    @Override
    public void inject(BookingDetailsFragment bookingDetailsFragment) {
      injectBookingDetailsFragment(bookingDetailsFragment);
    }

    @Override
    public void inject(FilterFragment filterFragment) {
      injectFilterFragment(filterFragment);
    }

    @Override
    public void inject(RegisterPaymentInfoFragment registerPaymentInfoFragment) {
      injectRegisterPaymentInfoFragment(registerPaymentInfoFragment);
    }

    /**
     * Sets the view-model factory first, then the progress handler. The first get can build the
     * whole chain from database to view-model factory, so the first injected target bears that
     * cost. The other activities follow the same pattern through BaseActivity_MembersInjector.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectProgressHandler(instance, provideProgressHandlerProvider.get());
      return instance;
    }

    private LoginRegistrationActivity injectLoginRegistrationActivity(
        LoginRegistrationActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectProgressHandler(instance, provideProgressHandlerProvider.get());
      return instance;
    }

    private DocumentVerificationActivity injectDocumentVerificationActivity(
        DocumentVerificationActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectProgressHandler(instance, provideProgressHandlerProvider.get());
      return instance;
    }

    private AccountDeletionActivity injectAccountDeletionActivity(AccountDeletionActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectProgressHandler(instance, provideProgressHandlerProvider.get());
      return instance;
    }

    /**
     * Unlike the other activities, the splash screen receives only the view-model factory, through
     * its own members injector, and gets no progress handler.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      SplashScreenActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectProgressHandler(instance, provideProgressHandlerProvider.get());
      return instance;
    }

    /**
     * The notification service is the only target that receives the repository directly instead of
     * the view-model factory.
     */
    private CustomNotificationService injectCustomNotificationService(
        CustomNotificationService instance) {
      CustomNotificationService_MembersInjector.injectMyRepository(instance, provideRepositoryProvider.get());
      return instance;
    }

    /**
     * Fragments receive only the view-model factory. BookingActiveStateFragment and
     * RegisterPaymentInfoFragment use the BaseFragment injector, while BookingDetailsFragment and
     * FilterFragment use their own injectors.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private BookingActiveStateFragment injectBookingActiveStateFragment(
        BookingActiveStateFragment instance) {
      BaseFragment_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment instance) {
      BookingDetailsFragment_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private FilterFragment injectFilterFragment(FilterFragment instance) {
      FilterFragment_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    private RegisterPaymentInfoFragment injectRegisterPaymentInfoFragment(
        RegisterPaymentInfoFragment instance) {
      BaseFragment_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }
}
