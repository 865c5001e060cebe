// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library;

import com.solraria.kaas.library.interactor.BackendInteractor;
import com.solraria.kaas.library.interactor.BleKeyInteractor;
import com.solraria.kaas.library.interactor.BluetoothInteractor;
import com.solraria.kaas.library.interactor.CommandInteractor;
import com.solraria.kaas.library.interactor.CommandSendInteractor;
import com.solraria.kaas.library.interactor.ConnectInteractor;
import com.solraria.kaas.library.interactor.ConnectionStateInteractor;
import com.solraria.kaas.library.interactor.DeviceInteractor;
import com.solraria.kaas.library.interactor.DisconnectInteractor;
import com.solraria.kaas.library.interactor.KeyCacheInteractor;
import com.solraria.kaas.library.interactor.KeyDownloadInteractor;
import com.solraria.kaas.library.interactor.KeyLookupInteractor;
import com.solraria.kaas.library.interactor.KeyRevocationInteractor;
import com.solraria.kaas.library.interactor.KeySelectionInteractor;
import com.solraria.kaas.library.interactor.KeyStatusInteractor;
import com.solraria.kaas.library.interactor.KeySyncInteractor;
import com.solraria.kaas.library.interactor.PushInteractor;
import com.solraria.kaas.library.interactor.ScanInteractor;
import com.solraria.kaas.library.interactor.SessionCloseInteractor;
import com.solraria.kaas.library.interactor.SessionHandler;
import com.solraria.kaas.library.interactor.SessionTokenInteractor;
import com.solraria.kaas.library.interactor.StateInteractor;
import com.solraria.kaas.library.platform.DeviceInfo;
import com.solraria.kaas.library.platform.LocalStore;
import com.solraria.kaas.library.usecase.BluetoothStateChangedUseCase;
import com.solraria.kaas.library.usecase.CloseSessionUseCase;
import com.solraria.kaas.library.usecase.ConnectVehicleUseCase;
import com.solraria.kaas.library.usecase.ConnectionStateChangedUseCase;
import com.solraria.kaas.library.usecase.ConnectionStateUseCase;
import com.solraria.kaas.library.usecase.CreateSessionRequestTokenUseCase;
import com.solraria.kaas.library.usecase.CreateVirtualKeyUseCase;
import com.solraria.kaas.library.usecase.DisconnectVehicleUseCase;
import com.solraria.kaas.library.usecase.DiscoverVehicleDataUseCase;
import com.solraria.kaas.library.usecase.GetSelectedVirtualKeyUseCase;
import com.solraria.kaas.library.usecase.GetSessionRequestTokenUseCase;
import com.solraria.kaas.library.usecase.GetVehicleDataUseCase;
import com.solraria.kaas.library.usecase.GetVirtualKeysUseCase;
import com.solraria.kaas.library.usecase.OpenSessionUseCase;
import com.solraria.kaas.library.usecase.ReadRawVehicleDataUseCase;
import com.solraria.kaas.library.usecase.RevokeVirtualKeyUseCase;
import com.solraria.kaas.library.usecase.ScanVehicleUseCase;
import com.solraria.kaas.library.usecase.SelectVirtualKeyUseCase;
import com.solraria.kaas.library.usecase.SendCommandUseCase;
import com.solraria.kaas.library.usecase.UpdateClientDeviceUseCase;
import com.solraria.kaas.library.usecase.UpdateVirtualKeyUseCase;
import com.solraria.kaas.library.usecase.VehicleDataChangedUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of KAAS: the preferences, and the use cases, each on the interactor it runs on.
 */
public final class KAAS_MembersInjector implements MembersInjector<KAAS> {
  private final Provider<LocalStore> localStoreProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<BackendInteractor> backendInteractorProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<CommandInteractor> commandInteractorProvider;

  private final Provider<BleKeyInteractor> bleKeyInteractorProvider;

  private final Provider<KeyLookupInteractor> keyLookupInteractorProvider;

  private final Provider<KeyStatusInteractor> keyStatusInteractorProvider;

  private final Provider<SessionTokenInteractor> sessionTokenInteractorProvider;

  private final Provider<KeyCacheInteractor> keyCacheInteractorProvider;

  private final Provider<KeyDownloadInteractor> keyDownloadInteractorProvider;

  private final Provider<KeySelectionInteractor> keySelectionInteractorProvider;

  private final Provider<KeyRevocationInteractor> keyRevocationInteractorProvider;

  private final Provider<SessionCloseInteractor> sessionCloseInteractorProvider;

  private final Provider<KeySyncInteractor> keySyncInteractorProvider;

  private final Provider<ScanInteractor> scanInteractorProvider;

  private final Provider<ConnectInteractor> connectInteractorProvider;

  private final Provider<DisconnectInteractor> disconnectInteractorProvider;

  private final Provider<CommandSendInteractor> commandSendInteractorProvider;

  private final Provider<StateInteractor> stateInteractorProvider;

  private final Provider<BluetoothInteractor> bluetoothInteractorProvider;

  private final Provider<ConnectionStateInteractor> connectionStateInteractorProvider;

  private final Provider<DeviceInteractor> deviceInteractorProvider;

  public KAAS_MembersInjector(Provider<LocalStore> localStoreProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<BackendInteractor> backendInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<CommandInteractor> commandInteractorProvider,
      Provider<BleKeyInteractor> bleKeyInteractorProvider,
      Provider<KeyLookupInteractor> keyLookupInteractorProvider,
      Provider<KeyStatusInteractor> keyStatusInteractorProvider,
      Provider<SessionTokenInteractor> sessionTokenInteractorProvider,
      Provider<KeyCacheInteractor> keyCacheInteractorProvider,
      Provider<KeyDownloadInteractor> keyDownloadInteractorProvider,
      Provider<KeySelectionInteractor> keySelectionInteractorProvider,
      Provider<KeyRevocationInteractor> keyRevocationInteractorProvider,
      Provider<SessionCloseInteractor> sessionCloseInteractorProvider,
      Provider<KeySyncInteractor> keySyncInteractorProvider,
      Provider<ScanInteractor> scanInteractorProvider,
      Provider<ConnectInteractor> connectInteractorProvider,
      Provider<DisconnectInteractor> disconnectInteractorProvider,
      Provider<CommandSendInteractor> commandSendInteractorProvider,
      Provider<StateInteractor> stateInteractorProvider,
      Provider<BluetoothInteractor> bluetoothInteractorProvider,
      Provider<ConnectionStateInteractor> connectionStateInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider) {
    this.localStoreProvider = localStoreProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.backendInteractorProvider = backendInteractorProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.commandInteractorProvider = commandInteractorProvider;
    this.bleKeyInteractorProvider = bleKeyInteractorProvider;
    this.keyLookupInteractorProvider = keyLookupInteractorProvider;
    this.keyStatusInteractorProvider = keyStatusInteractorProvider;
    this.sessionTokenInteractorProvider = sessionTokenInteractorProvider;
    this.keyCacheInteractorProvider = keyCacheInteractorProvider;
    this.keyDownloadInteractorProvider = keyDownloadInteractorProvider;
    this.keySelectionInteractorProvider = keySelectionInteractorProvider;
    this.keyRevocationInteractorProvider = keyRevocationInteractorProvider;
    this.sessionCloseInteractorProvider = sessionCloseInteractorProvider;
    this.keySyncInteractorProvider = keySyncInteractorProvider;
    this.scanInteractorProvider = scanInteractorProvider;
    this.connectInteractorProvider = connectInteractorProvider;
    this.disconnectInteractorProvider = disconnectInteractorProvider;
    this.commandSendInteractorProvider = commandSendInteractorProvider;
    this.stateInteractorProvider = stateInteractorProvider;
    this.bluetoothInteractorProvider = bluetoothInteractorProvider;
    this.connectionStateInteractorProvider = connectionStateInteractorProvider;
    this.deviceInteractorProvider = deviceInteractorProvider;
  }

  public static MembersInjector<KAAS> create(Provider<LocalStore> localStoreProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<BackendInteractor> backendInteractorProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<CommandInteractor> commandInteractorProvider,
      Provider<BleKeyInteractor> bleKeyInteractorProvider,
      Provider<KeyLookupInteractor> keyLookupInteractorProvider,
      Provider<KeyStatusInteractor> keyStatusInteractorProvider,
      Provider<SessionTokenInteractor> sessionTokenInteractorProvider,
      Provider<KeyCacheInteractor> keyCacheInteractorProvider,
      Provider<KeyDownloadInteractor> keyDownloadInteractorProvider,
      Provider<KeySelectionInteractor> keySelectionInteractorProvider,
      Provider<KeyRevocationInteractor> keyRevocationInteractorProvider,
      Provider<SessionCloseInteractor> sessionCloseInteractorProvider,
      Provider<KeySyncInteractor> keySyncInteractorProvider,
      Provider<ScanInteractor> scanInteractorProvider,
      Provider<ConnectInteractor> connectInteractorProvider,
      Provider<DisconnectInteractor> disconnectInteractorProvider,
      Provider<CommandSendInteractor> commandSendInteractorProvider,
      Provider<StateInteractor> stateInteractorProvider,
      Provider<BluetoothInteractor> bluetoothInteractorProvider,
      Provider<ConnectionStateInteractor> connectionStateInteractorProvider,
      Provider<DeviceInteractor> deviceInteractorProvider) {
    return new KAAS_MembersInjector(localStoreProvider, deviceInfoProvider, pushInteractorProvider, backendInteractorProvider, sessionHandlerProvider, commandInteractorProvider, bleKeyInteractorProvider, keyLookupInteractorProvider, keyStatusInteractorProvider, sessionTokenInteractorProvider, keyCacheInteractorProvider, keyDownloadInteractorProvider, keySelectionInteractorProvider, keyRevocationInteractorProvider, sessionCloseInteractorProvider, keySyncInteractorProvider, scanInteractorProvider, connectInteractorProvider, disconnectInteractorProvider, commandSendInteractorProvider, stateInteractorProvider, bluetoothInteractorProvider, connectionStateInteractorProvider, deviceInteractorProvider);
  }

  @Override
  public void injectMembers(KAAS instance) {
    injectLocalStore(instance, localStoreProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectPushInteractor(instance, pushInteractorProvider.get());
    injectBackendInteractor(instance, backendInteractorProvider.get());
    injectSessionHandler(instance, sessionHandlerProvider.get());
    injectCommandInteractor(instance, commandInteractorProvider.get());
    injectBleKeyInteractor(instance, bleKeyInteractorProvider.get());
    injectKeyLookupInteractor(instance, keyLookupInteractorProvider.get());
    injectKeyStatusInteractor(instance, keyStatusInteractorProvider.get());
    injectSessionTokenInteractor(instance, sessionTokenInteractorProvider.get());
    injectKeyCacheInteractor(instance, keyCacheInteractorProvider.get());
    injectKeyDownloadInteractor(instance, keyDownloadInteractorProvider.get());
    injectKeySelectionInteractor(instance, keySelectionInteractorProvider.get());
    injectKeyRevocationInteractor(instance, keyRevocationInteractorProvider.get());
    injectSessionCloseInteractor(instance, sessionCloseInteractorProvider.get());
    injectKeySyncInteractor(instance, keySyncInteractorProvider.get());
    injectScanInteractor(instance, scanInteractorProvider.get());
    injectConnectInteractor(instance, connectInteractorProvider.get());
    injectDisconnectInteractor(instance, disconnectInteractorProvider.get());
    injectCommandSendInteractor(instance, commandSendInteractorProvider.get());
    injectStateInteractor(instance, stateInteractorProvider.get());
    injectBluetoothInteractor(instance, bluetoothInteractorProvider.get());
    injectConnectionStateInteractor(instance, connectionStateInteractorProvider.get());
    injectDeviceInteractor(instance, deviceInteractorProvider.get());
  }

  public static void injectLocalStore(KAAS instance, LocalStore localStore) {
    instance.kaasPreferences = localStore;
  }

  public static void injectDeviceInfo(KAAS instance, DeviceInfo deviceInfo) {
    instance.sensitivePreferences = deviceInfo;
  }

  /**
   * This stub drops the push interactor, whereas an inject method that Dagger generates always
   * passes its argument into the instance, by setting a field or calling a method.
   */
  public static void injectPushInteractor(KAAS instance, PushInteractor pushInteractor) {
    // KAAS keeps no push use case: push messages go through the key sync.
  }

  /**
   * Unlike an inject method that Dagger generates, which passes in the object it is given, this
   * stub builds new use cases around the interactor and sets those on KAAS.
   */
  public static void injectBackendInteractor(KAAS instance, BackendInteractor backendInteractor) {
    instance.createSessionRequestToken = new CreateSessionRequestTokenUseCase(backendInteractor);
    instance.getSessionRequestToken = new GetSessionRequestTokenUseCase(backendInteractor);
  }

  public static void injectSessionHandler(KAAS instance, SessionHandler sessionHandler) {
    instance.openSession = new OpenSessionUseCase(sessionHandler);
  }

  public static void injectCommandInteractor(KAAS instance, CommandInteractor commandInteractor) {
    instance.getVehicleData = new GetVehicleDataUseCase(commandInteractor);
    instance.readRawVehicleData = new ReadRawVehicleDataUseCase(commandInteractor);
    instance.discoverVehicleData = new DiscoverVehicleDataUseCase(commandInteractor);
    instance.vehicleDataChanged = new VehicleDataChangedUseCase(commandInteractor);
  }

  /**
   * The interactor is ignored here, whereas the Dagger-generated inject method passes it into the
   * instance.
   */
  public static void injectBleKeyInteractor(KAAS instance, BleKeyInteractor bleKeyInteractor) {
    // No KAAS use case runs on it.
  }

  public static void injectKeyLookupInteractor(KAAS instance, KeyLookupInteractor keyLookupInteractor) {
    instance.getSelectedVirtualKey = new GetSelectedVirtualKeyUseCase(keyLookupInteractor);
  }

  public static void injectKeyStatusInteractor(KAAS instance, KeyStatusInteractor keyStatusInteractor) {
    instance.updateVirtualKey = new UpdateVirtualKeyUseCase(keyStatusInteractor);
  }

  /**
   * The interactor is ignored here, whereas the Dagger-generated inject method passes it into the
   * instance.
   */
  public static void injectSessionTokenInteractor(KAAS instance, SessionTokenInteractor sessionTokenInteractor) {
    // No KAAS use case runs on it.
  }

  /**
   * The interactor is ignored here, whereas the Dagger-generated inject method passes it into the
   * instance.
   */
  public static void injectKeyCacheInteractor(KAAS instance, KeyCacheInteractor keyCacheInteractor) {
    // No KAAS use case runs on it.
  }

  public static void injectKeyDownloadInteractor(KAAS instance, KeyDownloadInteractor keyDownloadInteractor) {
    instance.createVirtualKey = new CreateVirtualKeyUseCase(keyDownloadInteractor);
  }

  public static void injectKeySelectionInteractor(KAAS instance, KeySelectionInteractor keySelectionInteractor) {
    instance.selectVirtualKey = new SelectVirtualKeyUseCase(keySelectionInteractor);
  }

  public static void injectKeyRevocationInteractor(KAAS instance, KeyRevocationInteractor keyRevocationInteractor) {
    instance.revokeVirtualKey = new RevokeVirtualKeyUseCase(keyRevocationInteractor);
  }

  public static void injectSessionCloseInteractor(KAAS instance, SessionCloseInteractor sessionCloseInteractor) {
    instance.closeSession = new CloseSessionUseCase(sessionCloseInteractor);
  }

  public static void injectKeySyncInteractor(KAAS instance, KeySyncInteractor keySyncInteractor) {
    instance.getVirtualKeys = new GetVirtualKeysUseCase(keySyncInteractor);
  }

  public static void injectScanInteractor(KAAS instance, ScanInteractor scanInteractor) {
    instance.scanVehicle = new ScanVehicleUseCase(scanInteractor);
  }

  public static void injectConnectInteractor(KAAS instance, ConnectInteractor connectInteractor) {
    instance.connectVehicle = new ConnectVehicleUseCase(connectInteractor);
  }

  public static void injectDisconnectInteractor(KAAS instance, DisconnectInteractor disconnectInteractor) {
    instance.disconnectVehicle = new DisconnectVehicleUseCase(disconnectInteractor);
  }

  public static void injectCommandSendInteractor(KAAS instance, CommandSendInteractor commandSendInteractor) {
    instance.sendCommand = new SendCommandUseCase(commandSendInteractor);
  }

  /**
   * The interactor is ignored here, whereas the Dagger-generated inject method passes it into the
   * instance.
   */
  public static void injectStateInteractor(KAAS instance, StateInteractor stateInteractor) {
    // No KAAS use case runs on it.
  }

  public static void injectBluetoothInteractor(KAAS instance, BluetoothInteractor bluetoothInteractor) {
    instance.bluetoothStateChanged = new BluetoothStateChangedUseCase(bluetoothInteractor);
  }

  /**
   * One interactor feeds two new use-case objects here, whereas a Dagger-generated inject method
   * sets a single member from its argument.
   */
  public static void injectConnectionStateInteractor(KAAS instance, ConnectionStateInteractor connectionStateInteractor) {
    instance.connectionState = new ConnectionStateUseCase(connectionStateInteractor);
    instance.connectionStateChanged = new ConnectionStateChangedUseCase(connectionStateInteractor);
  }

  public static void injectDeviceInteractor(KAAS instance, DeviceInteractor deviceInteractor) {
    instance.updateClientDevice = new UpdateClientDeviceUseCase(deviceInteractor);
  }
}
