/*
 * Exposes a single enum instance as the library's entry point. init builds a dependency graph from
 * a Config, injects use-case objects into the instance's fields and sets up the REST client. After
 * that, most public methods check that the graph exists, validate their argument and pass it to
 * one injected use case, returning that use case's Callable wrapper. Most public calls also have a
 * random chance of queuing a device check on a shared thread pool; on a hit the check closes the
 * session and ends the process from the main thread. init refuses to run while config is set, and
 * clear nulls every non-final field so init can run again.
 */
package com.solraria.kaas.library;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.room.EmptyResultSetException;

import com.solraria.kaas.ble.KaasBleClient;
import com.solraria.kaas.ble.exception.BleAuthenticationException;
import com.solraria.kaas.ble.exception.BleException;
import com.solraria.kaas.core.repository.exception.ApiUnauthorizedException;
import com.solraria.kaas.core.security.exception.CorruptedKeystoreException;
import com.solraria.kaas.library.exception.AlreadyInitializedException;
import com.solraria.kaas.library.exception.NotInitializedException;
import com.solraria.kaas.library.external.BleConnectionState;
import com.solraria.kaas.library.external.BluetoothState;
import com.solraria.kaas.library.external.Command;
import com.solraria.kaas.library.external.CommandResult;
import com.solraria.kaas.library.external.ConnectionResult;
import com.solraria.kaas.library.external.CreateVirtualKeyRequest;
import com.solraria.kaas.library.external.DataItem;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.external.OpenSessionResult;
import com.solraria.kaas.library.external.RevokeVirtualKeyRequest;
import com.solraria.kaas.library.external.RevokeVirtualKeyResult;
import com.solraria.kaas.library.external.ScanResult;
import com.solraria.kaas.library.external.SelectVirtualKeyRequest;
import com.solraria.kaas.library.external.SessionRequest;
import com.solraria.kaas.library.external.SessionResponse;
import com.solraria.kaas.library.external.SynthesisChangedRequest;
import com.solraria.kaas.library.external.SynthesisRequest;
import com.solraria.kaas.library.external.SynthesisResponse;
import com.solraria.kaas.library.external.UpdateVirtualKeyRequest;
import com.solraria.kaas.library.external.UserAuthenticationController;
import com.solraria.kaas.library.external.VehicleDataResponse;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.internal.di.component.DaggerKaasComponent;
import com.solraria.kaas.library.internal.di.component.KaasComponent;
import com.solraria.kaas.library.internal.di.module.KaasModule;
import com.solraria.kaas.library.preferences.KaasPreferences;
import com.solraria.kaas.library.preferences.SensitivePreferences;
import com.solraria.kaas.library.push.NoPushController;
import com.solraria.kaas.library.push.PushController;
import com.solraria.kaas.library.push.PushMessage;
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
import com.solraria.kaas.logging.Plop;
import com.device.safety.checks.detection.DebugDetector;
import com.device.safety.checks.detection.EmulatorDetector;
import com.device.safety.checks.detection.RootDetector;
import com.google.android.gms.tasks.RuntimeExecutionException;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.NotActiveException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

/**
 * KAAS APIs. Main entry point to access the APIs.
 */
public enum KAAS {
    /**
     * The one enum constant, so every caller shares the same fields, injected use cases and thread
     * pool.
     */
    shared;

    /**
     * Created lazily by getCancelableThreadsExecutor. It is shut down by clear and then nulled
     * with the other non-final fields, so the next use builds a new pool.
     */
    private ExecutorService cancelableThreadsExecutor = null;

    private static final String KAAS_URL = "https://default.api.example/";

    private static final String ERROR_COMMAND = "Command";
    /**
     * Format pattern filled with the argument's name, as in String.format(ERROR_NULL_ARGUMENT,
     * "config") giving "config can not be null".
     */
    private static final String ERROR_NULL_ARGUMENT = "%s can not be null";
    private static final String ERROR_SYNTHESIS_CHANGES = "SynthesisChangedRequest";
    private static final String ERROR_VIRTUAL_KEY = "VirtualKey";

    /**
     * Set only by initializeInjector. A non-null value is what makes a second init throw
     * AlreadyInitializedException, and the device check reads its allow-flags and application from
     * here.
     */
    private Config config;

    /**
     * The null test on this component is the "not initialized" guard used by nearly every public
     * method; it stays null until init and again after clear.
     */
    private KaasComponent kaasLibraryComponent;

    @Inject
    KaasPreferences kaasPreferences;
    @Inject
    SensitivePreferences sensitivePreferences;
    @Inject
    GetSessionRequestTokenUseCase getSessionRequestToken;
    @Inject
    CloseSessionUseCase closeSession;
    @Inject
    ScanVehicleUseCase scanVehicle;
    @Inject
    DisconnectVehicleUseCase disconnectVehicle;
    @Inject
    SendCommandUseCase sendCommand;
    @Inject
    GetVehicleDataUseCase getVehicleData;
    @Inject
    ReadRawVehicleDataUseCase readRawVehicleData;
    @Inject
    GetSelectedVirtualKeyUseCase getSelectedVirtualKey;
    @Inject
    CreateVirtualKeyUseCase createVirtualKey;
    @Inject
    UpdateClientDeviceUseCase updateClientDevice;
    @Inject
    CreateSessionRequestTokenUseCase createSessionRequestToken;
    @Inject
    SelectVirtualKeyUseCase selectVirtualKey;
    @Inject
    OpenSessionUseCase openSession;
    @Inject
    RevokeVirtualKeyUseCase revokeVirtualKey;
    @Inject
    UpdateVirtualKeyUseCase updateVirtualKey;
    @Inject
    ConnectVehicleUseCase connectVehicle;
    @Inject
    DiscoverVehicleDataUseCase discoverVehicleData;
    @Inject
    BluetoothStateChangedUseCase bluetoothStateChanged;
    @Inject
    ConnectionStateUseCase connectionState;
    @Inject
    ConnectionStateChangedUseCase connectionStateChanged;
    @Inject
    GetVirtualKeysUseCase getVirtualKeys;
    @Inject
    VehicleDataChangedUseCase vehicleDataChanged;

    /**
     * Initialize the KAAS api with a default configuration.
     *
     * @param application Android の現在のアプリケーションを指定
     */
    public final void init(Application application) {
        // Builds a Config with its defaults: no push controller, no user authentication, and
        // rooted devices, emulators and debugging all refused.
        this.init(new Config(application));
    }

    /**
     * Initialize the KAAS api.
     *
     * @param config ライブラリの構成
     * @throws AlreadyInitializedException 2回以上初期化する場合
     */
    public final void init(Config config) {
        // The message is built before the test, so it is formatted even when config is present.
        String errorMsg = String.format(ERROR_NULL_ARGUMENT, "config");
        if (config == null) {
            throw new IllegalArgumentException(errorMsg);
        }

        // Only the config field is consulted here, so after clear has nulled it a new init is
        // accepted.
        if (this.config != null) {
            throw new AlreadyInitializedException();
        } else {
            // Must run first: it sets this.config and fills the injected fields that the later
            // steps read.
            this.initializeInjector(config);
            // Queued on the pool, so init returns before the check runs; the check reads
            // this.config, which initializeInjector has already set.
            this.safetyCheckAsync();
            this.initExternalLibraries(config.application);
            // Reads the injected preferences and the component's REST client, so it has to follow
            // the injector step.
            this.initializeRepository();
        }
    }

    /**
     * すべての依存関係をクリーンアップして、KaaS SDKを終了させます。
     * これは、KAAS.shared.init(app)で再度ライブラリを使用することができます。
     */
    public final void clear() throws IllegalAccessException {
        // Only the shutdown is synchronized; the reflective nulling below runs outside the lock.
        // shutdown lets already queued checks finish rather than interrupting them.
        synchronized(this) {
            if (this.cancelableThreadsExecutor != null) {
                this.cancelableThreadsExecutor.shutdown();
            }
        }
        // Walks the enum's own declared fields. Static finals such as the shared constant and the
        // message strings are skipped because they are final. Every instance field here is
        // non-final, so config, the component, the pool reference and all injected use cases
        // become null.
        Field[] fields = getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            int modifiers = field.getModifiers();
            // Static fields that are not final would also be nulled by field.set(this, null),
            // since the instance argument is ignored for statics.
            if (!Modifier.isFinal(modifiers)) {
                field.set(this, null);
            }
        }
    }

    /**
     * Check is a session is opened.
     *
     * @return session state
     */
    public final boolean isSessionOpened() {
        // Unlike the other query methods, this one runs no random safety check.
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            // Reads a stored flag rather than asking a use case, so the answer reflects what the
            // session use cases last saved in preferences.
            return kaasPreferences.getBoolean(KaasPreferences.Key.SESSION_OPEN);
        }
    }

    /**
     * Create a new session request.
     *
     * @return 新しい sessionRequest トークン
     */
    public final Callable<SessionRequest, Single<SessionRequest>> getSessionRequestToken() {
        // Runs before the initialized test, so on an uninitialized library a check may still be
        // queued; safetyCheckSync then throws NotInitializedException on the pool thread, where
        // the discarded Future holds it.
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            // The flag comes from the component built at init, so it is true only if
            // Config.userAuthenticationController was set before init.
            boolean needUserAuthentication = this.getRabbitLibraryComponent().isEnabled();
            return getSessionRequestToken.execute(needUserAuthentication);
        }
    }

    /**
     * Create a new session request.
     *
     * @return 新しい sessionRequest トークン
     */
    public final Callable<SessionRequest, Single<SessionRequest>> createSessionRequestToken() {
        this.initializeSafetyCheck(this.config);
        // Defaults to no forced user authentication; together with the overload's own call, this
        // path makes two draws for a safety check.
        return this.createSessionRequestToken(false);
    }

    /**
     * Create a new session request.
     *
     * @param needUserAuthentication フラグは強制的にユーザー認証を使用します
     * @return 新しい sessionRequest トークン
     */
    public final Callable<SessionRequest, Single<SessionRequest>> createSessionRequestToken(boolean needUserAuthentication) {
        this.initializeSafetyCheck(this.config);
        // Asking for user authentication when the component was built without it fails immediately
        // with an IllegalArgumentException instead of reaching the use case.
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else if (needUserAuthentication && !this.kaasLibraryComponent.isEnabled()) {
            throw new IllegalArgumentException("If user authentication is required, provide a `UserAuthenticationController` implementation using Config#userAuthenticationController().");
        } else {
            return createSessionRequestToken.execute(needUserAuthentication);
        }
    }

    /**
     * セッション要求応答でセッションを開きます。
     *
     * @param sessionResponse The session response given by the server
     * @return セッション開通の結果
     */
    public final Callable<OpenSessionResult, Single<OpenSessionResult>> openSession(SessionResponse sessionResponse) {
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            String errorMsg = String.format(ERROR_NULL_ARGUMENT, "sessionResponse");
            if (sessionResponse == null) {
                throw new IllegalArgumentException(errorMsg);
            } else {
                this.initializeSafetyCheck(this.config);
                // Only the token of the response is passed on; the rest of SessionResponse is not
                // used here.
                return this.openSession.execute(OpenSessionUseCase.Params.forToken(sessionResponse.getToken()));
            }
        }
    }

    /**
     * 既存のセッションを閉じます。
     *
     * @return セッションが閉じているかどうか
     * @throws NotInitializedException 初期化されていない場合
     */
    public final Callable<Boolean, Single<Boolean>> closeSession() {
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            // No safety check is drawn here, and this is also the call safetyCheckSync makes
            // before ending the process, so it must keep working once the library is initialized.
            return closeSession.execute(null);
        }
    }

    /**
     * すべてのバーチャルキーを取得します。
     *
     * @return バーチャルキーリストまたはエラー
     */
    public final Callable<List<VirtualKey>, Flowable<List<VirtualKey>>> getVirtualKeys() {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            // Uses observe rather than execute, so the result wraps a Flowable that can emit the
            // key list more than once.
            return getVirtualKeys.observe(null);
        }
    }

    /**
     * Rejects a null request with "CreateVirtualKeyRequest can not be null" before the use case
     * sees it; otherwise the request is forwarded as is.
     */
    public final Callable<VirtualKey, Single<VirtualKey>> createVirtualKey(CreateVirtualKeyRequest createVirtualKeyRequest) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            String errorMsg = String.format(ERROR_NULL_ARGUMENT, "CreateVirtualKeyRequest");
            if (createVirtualKeyRequest == null) {
                throw new IllegalArgumentException(errorMsg);
            } else {
                return createVirtualKey.execute(createVirtualKeyRequest);
            }
        }
    }

    /**
     * Update a given key.
     *
     * @param key 更新するキーを含む要求
     * @return バーチャルキーまたはエラー
     */
    public final Callable<VirtualKey, Single<VirtualKey>> updateVirtualKey(UpdateVirtualKeyRequest key) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            String errorMsg = String.format(ERROR_NULL_ARGUMENT, "UpdateVirtualKeyRequest");
            if (key == null) {
                throw new IllegalArgumentException(errorMsg);
            } else {
                return updateVirtualKey.execute(key);
            }
        }
    }

    /**
     * Set a key as selected.
     *
     * @param request 選択するキーを含むオブジェクト
     * @return Single of Virtual Key that has been selected.
     */
    public final Callable<VirtualKey, Single<VirtualKey>> selectVirtualKey(SelectVirtualKeyRequest request) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            String errorMsg = String.format(ERROR_NULL_ARGUMENT, "SelectVirtualKeyRequest");
            if (request == null) {
                throw new IllegalArgumentException(errorMsg);
            } else {
                return selectVirtualKey.execute(request);
            }
        }
    }

    /**
     * 選択した仮想キーを取得します。
     *
     * @return 選択したキーがある場合は単一のものです。
     */
    public final Callable<VirtualKey, Single<VirtualKey>> getSelectedVirtualKey() {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            return getSelectedVirtualKey.execute(null);
        }
    }

    /**
     * Revoke a virtual key.
     *
     * @param request 失効するキーを含む要求
     * @return Result object
     */
    public final Callable<RevokeVirtualKeyResult, Single<RevokeVirtualKeyResult>> revokeVirtualKey(RevokeVirtualKeyRequest request) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            String errorMsg = String.format(ERROR_NULL_ARGUMENT, "RevokeVirtualKeyRequest");
            if (request == null) {
                throw new IllegalArgumentException(errorMsg);
            } else {
                return revokeVirtualKey.execute(request);
            }
        }
    }

    /**
     * デバイスのBluetooth状態の監視を開始します。
     *
     * @return {@link BluetoothState} のオブザーバブル
     */
    public final Callable<BluetoothState, Flowable<BluetoothState>> bluetoothStateChanged() {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            return bluetoothStateChanged.observe(null);
        }
    }

    /**
     * 車両をスキャンします。
     *
     * @param duration BLE スキャンを実行する期間 (秒)
     * @return 発見されたデバイスを含むオブジェクト
     */
    public final Callable<ScanResult, Single<ScanResult>> scan(int duration) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            // duration is interpreted as seconds, for example scan(10) asks the use case for a
            // 10-second scan; the value is not range-checked here.
            return scanVehicle.execute(ScanVehicleUseCase.Params.forDuration(duration, TimeUnit.SECONDS));
        }
    }

    /**
     * BLE (Bluetooth Low Energy) プロトコルを介して車両に接続します。タイムアウトは 30 秒です。
     *
     * @return 接続の結果と状態の変更のストリーム
     */
    public final Callable<ConnectionResult, Flowable<ConnectionResult>> connect() {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            // Fixed 30-second timeout with automatic reconnection off, the same as connect(30,
            // false).
            ConnectVehicleUseCase.Params request = (new ConnectVehicleUseCase.Params.Builder())
                    .timeout(30L, TimeUnit.SECONDS)
                    .autoConnect(false)
                    .build();
            return connectVehicle.observe(request);
        }
    }

    /**
     * BLE (Bluetooth Low Energy) プロトコルを介して車両に接続します。
     *
     * @param timeout BLE 接続のタイムアウト (秒)
     * @return 接続の結果と状態の変更のストリーム
     */
    public final Callable<ConnectionResult, Flowable<ConnectionResult>> connect(int timeout) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            ConnectVehicleUseCase.Params request = (new ConnectVehicleUseCase.Params.Builder())
                    .timeout(timeout, TimeUnit.SECONDS)
                    .autoConnect(false)
                    .build();
            return connectVehicle.observe(request);
        }
    }

    /**
     * BLE (Bluetooth Low Energy) プロトコルを介して車両に接続します。
     *
     * @param timeout BLE 接続のタイムアウト (秒)
     * @param autoconnect 自動再接続を有効にするかどうか
     * @return 接続の結果と状態の変更のストリーム
     */
    public final Callable<ConnectionResult, Flowable<ConnectionResult>> connect(int timeout, boolean autoconnect) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            // timeout and autoconnect go straight into the builder, so the caller's values are not
            // bounded here.
            ConnectVehicleUseCase.Params request = (new ConnectVehicleUseCase.Params.Builder())
                    .timeout(timeout, TimeUnit.SECONDS)
                    .autoConnect(autoconnect)
                    .build();
            return connectVehicle.observe(request);
        }
    }

    /**
     * BLE 接続状態の変化を監視します。
     *
     * @return 接続状態の変化のストリーム
     */
    public final Callable<BleConnectionState, Flowable<BleConnectionState>> connectionStateChanged() {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            return connectionStateChanged.observe(null);
        }
    }

    /**
     * Returns a Single that reports the current connection state once, unlike
     * connectionStateChanged, which streams changes.
     */
    public final Callable<Boolean, Single<Boolean>> isConnected() {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            return connectionState.execute(null);
        }
    }

    /**
     * BLE技術で車両との接続を閉じます。
     *
     * @return 切断の成否
     */
    public final Callable<Boolean, Single<Boolean>> disconnect() {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            return disconnectVehicle.execute(null);
        }
    }

    /**
     * Sends a static command to the connected car.
     *
     * @param command Parameter que contem o static command
     * @return Observable object containing the result of sending command
     */
    public final Callable<CommandResult, Single<CommandResult>> sendCommand(Command command) {
        this.initializeSafetyCheck(this.config);
        // Default priority is 6. Because this overload and the two-argument one each call
        // initializeSafetyCheck, one call here makes two independent draws.
        return this.sendCommand(command, 6);
    }

    /**
     * Sends a static command to the connected car.
     *
     * @param command Parameter que contem o static command
     * @param priority Parameter que contem priority de envio do static command
     * @return Observable object containing the result of sending command
     */
    public final Callable<CommandResult, Single<CommandResult>> sendCommand(Command command, int priority) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            String errorMsg = String.format(ERROR_NULL_ARGUMENT, "Command");
            if (command == null) {
                throw new IllegalArgumentException(errorMsg);
            } else {
                // command and priority are bundled into one Params object; priority is forwarded
                // without any range check.
                return sendCommand.execute(SendCommandUseCase.Params.forCommand(command, priority));
            }
        }
    }

    /**
     * 車両データを読み取ります。
     *
     * @param synthesis 合成要求
     * @return 合成要求に対する応答またはエラー
     */
    public final Callable<SynthesisResponse, Single<SynthesisResponse>> readRawVehicleData(SynthesisRequest synthesis) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            return readRawVehicleData.execute(ReadRawVehicleDataUseCase.Params.forRequest(synthesis));
        }
    }

    /**
     * 指定された車両データ項目を読み取ります。
     *
     * @param items 車両データアイテム (配列)
     * @return Observable を含むオブジェクト <VehicleDataResponse>
     */
    public final Callable<VehicleDataResponse, Single<VehicleDataResponse>> getVehicleData(DataItem... items) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            // The varargs array is handed to Params.forItems as received; calling with no
            // arguments passes an empty array.
            GetVehicleDataUseCase.Params request = GetVehicleDataUseCase.Params.forItems(items);
            return getVehicleData.execute(request);
        }
    }

    /**
     * 現在接続されている車で使用可能なすべてのデータ項目を検出します。
     *
     * @return 使用可能なアイテムのリスト
     */
    public final Callable<List<Item>, Single<List<Item>>> discoverVehicleData() {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            return discoverVehicleData.execute(null);
        }
    }

    /**
     * 指定されたデータアイテムの変化を連続的に読み取ります。
     *
     * @param registration 監視するデータの要求
     * @return SynthesisResponse オブジェクトを含む Observable
     */
    public final Callable<SynthesisResponse, Flowable<SynthesisResponse>> vehicleDataChanged(SynthesisChangedRequest registration) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            VehicleDataChangedUseCase.Params request = VehicleDataChangedUseCase.Params.forRequest(registration);
            // Uses observe, so the returned wrapper holds a Flowable that keeps emitting responses
            // for the registration.
            return this.vehicleDataChanged.observe(request);
        }
    }

    /**
     * {@link UserAuthenticationController} initialized with the SDK,
     * used in {@link KAAS#createSessionRequestToken} to ask user authentication.
     */
    public final UserAuthenticationController getUserAuthenticationController() {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            // Returns the controller from the Config given to init; it is null when
            // Config.userAuthenticationController was never called.
            return this.config.userAuthenticationController;
        }
    }

    public final KaasBleClient getKaasBleClient() {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            // Hands out the BLE client held by the dependency graph, bypassing the use cases.
            return this.kaasLibraryComponent.getBleClient();
        }
    }

    /**
     * Runs the safety check in the background in roughly a quarter of the calls.
     */
    private void initializeSafetyCheck(Config config) {
        // nextInt(100) yields 0 to 99 and the method returns for values above 25, so the check is
        // queued for 0 through 25: 26 of 100 values, about one call in four.
        if (new Random().nextInt(100) > 25.0F) {
            return;
        }
        this.safetyCheckAsync();
    }

    /**
     * 依存関係グラフを構築し、KAAS 本体に注入します。
     */
    private void initializeInjector(Config config) {
        // Double-checked locking: the outer test avoids the lock on later calls, and the inner
        // test stops two threads from both building a component.
        if (this.kaasLibraryComponent == null) {
            synchronized(this) {
                if (this.kaasLibraryComponent == null) {
                    // The user-authentication flag is fixed into the component here.
                    // isEnabled() later reflects the Config used at init, not
                    // later Config changes.
                    this.kaasLibraryComponent = DaggerKaasComponent.builder().kaasModule(new KaasModule(config.application, config.pushController, config.enableUserAuthentication)).build();
                    // Stored only inside the lock, after the component exists, so a non-null
                    // config always comes with a built component.
                    this.config = config;
                    // Fills every @Inject field of this instance; before this line all use-case
                    // fields are null.
                    this.kaasLibraryComponent.inject((this));

                    // A logger tree is added only when Config.setLogger was called.
                    if (config.tree != null) {
                        Plop.addTree(config.tree);
                    }
                }
            }
        }
    }

    /**
     * Plain accessor for the component; it may return null before init or after clear.
     */
    private KaasComponent getRabbitLibraryComponent() {
        return this.kaasLibraryComponent;
    }

    /**
     * { @code プッシュトークン }の値を更新します。
     *
     * @param pushToken 更新する プッシュ トークン
     */
    public final Callable<Boolean, Single<Boolean>> onTokenRefresh(String pushToken) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            if (pushToken == null) {
                throw new IllegalArgumentException("pushToken cannot be null");
            } else {
                // Wraps the token for the use case that updates the client device record; a null
                // token is rejected above.
                UpdateClientDeviceUseCase.Params request = UpdateClientDeviceUseCase.Params.forPushToken(pushToken);
                return updateClientDevice.execute(request);
            }
        }
    }

    /**
     * プッシュ通知を受け取り、仮想キーを再度フェッチします。
     *
     * @param pushMessage プッシュ通知に保存されたメッセージ
     */
    public final void onNotificationReceive(PushMessage pushMessage) {
        this.initializeSafetyCheck(this.config);
        if (this.kaasLibraryComponent == null) {
            throw new NotInitializedException();
        } else {
            if (pushMessage == null) {
                throw new IllegalArgumentException("pushMessage cannot be null");
            } else {
                // The push message is only null-checked; its contents do not affect which keys are
                // fetched.
                Flowable<List<VirtualKey>> virtualKeysObs = getVirtualKeys.observe(null).reactivex();
                // Subscribes straight away with logging callbacks only; the returned Disposable is
                // not stored, so this sync cannot be cancelled from here.
                virtualKeysObs.subscribe(l -> Plop.d("Synchronized keys done."), e -> Plop.e("Synchronized keys failed.", e));
            }
        }
    }

    private void initExternalLibraries(Application app) {
        try {
            // Failures during time-zone setup are logged and ignored, so init still continues to
            // the repository step.
            JodaTimeAndroid.init(app);
        } catch (Exception e) {
            Plop.e(e);
        }
    }

    /**
     * リポジトリの初期化
     */
    private void initializeRepository() {
        //APIにアクセスするための認証を生成します。
        String uniqueIfier = UUID.randomUUID().toString().replace("-", "");

        // When no key is stored, a random UUID with its dashes removed (32 hex characters) is the
        // fallback. The same value is used for both keys when both are absent.
        String apiKey = sensitivePreferences.getString(SensitivePreferences.Key.API_KEY, uniqueIfier);
        String secretKey = sensitivePreferences.getString(SensitivePreferences.Key.SECRET_KEY, uniqueIfier);
        String baseurl = kaasPreferences.getString(KaasPreferences.Key.BASE_URL, KAAS_URL);

        // Catches a stored empty value as well as a missing one, since getString returns the
        // stored value rather than the default when one exists.
        if(baseurl == null || baseurl.length() == 0) {
            baseurl = KAAS_URL;
        }
        try {
            // A URL the REST client rejects is only logged, and the authentication below is still
            // set.
            this.kaasLibraryComponent.getRestApi().baseUrl(baseurl.trim());
        } catch (IllegalArgumentException e) {
            Plop.e(e);
        }
        // Must run after the component exists and the keys are resolved; it is called on every
        // init, so a re-init after clear sets them again.
        this.kaasLibraryComponent.getRestApi().setAuthentication(apiKey, secretKey);
        this.kaasLibraryComponent.getRestApi().setSdkVersion("1.2.4");
    }

    /**
     * ベースURLを変更します。
     */
    public final void changeUrl(String baseurl) {
        // No initialized test and no trim, unlike initializeRepository; calling this before init
        // dereferences a null component.
        this.kaasLibraryComponent.getRestApi().baseUrl(baseurl);
    }

    // region SAFETY CHECK

    /** @hide */
    private void safetyCheckSync() {
        // Runs on a pool thread, so after clear this exception stays inside the submitted task's
        // Future.
        if (this.config == null) {
            throw new NotInitializedException();
        }

        Context context = this.config.application;

        boolean status = false;

        // Each detector counts as a hit when it returns a non-zero value; a Config allow-flag
        // skips that detector completely. For example, with allowRooted set, only the emulator and
        // debug checks can set status.
        if (!this.config.acceptRootedDevice) {
            status |= RootDetector.detectRoot(context) != 0;
        }

        if (!this.config.acceptRunOnSimulator) {
            status |= EmulatorDetector.detectEmulator(context) != 0;
        }

        if (!this.config.acceptDebubgMode) {
            status |= DebugDetector.detectDebuggable(context) != 0;
            status |= DebugDetector.detectDebugger() != 0;
        }

        // All enabled checks run and are OR-ed together before acting, so a single hit from any
        // detector is enough.
        if (status) {
            if (this.closeSession == null) {
                throw new NotInitializedException();
            } else {
                try {
                    // Closes the session synchronously on the pool thread; any failure is printed
                    // and ignored so that shutdown still goes ahead.
                    this.closeSession().sync();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                (new Handler(context.getMainLooper())).post(() -> {
                    // Posted to the application's main looper, so the process ends on the main
                    // thread rather than on the pool thread.
                    try {
                        this.findTheWayToSayByeBye();
                    } finally {
                        // Placed in finally, so the process exits with status -1 whether or not
                        // the call above throws; a thrown exception never gets past this block.
                        System.exit(-1);
                    }

                });
            }
        }
    }

    /** @hide */
    private void findTheWayToSayByeBye() {
        // nextInt(22) gives 0 to 21. Seeds 0 to 2 share the first branch, and each seed from 3 to
        // 14 has its own branch.
        int max = 22;
        int seed = (new Random()).nextInt(max);
        // Worked case: a seed of 9 skips the tests for 2 through 8 and throws the
        // RuntimeExecutionException that wraps NotActiveException.
        if (seed <= 2) {
            throw new StringIndexOutOfBoundsException("only 7 letters");
        } else if (seed <= 3) {
            throw new ArithmeticException("cannot divide by zero in euclidien space");
        } else if (seed <= 4) {
            throw new RuntimeExecutionException(new BrokenBarrierException("it hurts"));
        } else if (seed <= 5) {
            throw new RuntimeException("view must have a tag");
        } else if (seed <= 6) {
            throw new EmptyResultSetException("Query returned empty result set: empty set");
        } else if (seed <= 7) {
            throw new RuntimeExecutionException(new Exception("error"));
        } else if (seed <= 8) {
            throw new RuntimeExecutionException(new BleException("Ble Bug 00000456699"));
        } else if (seed <= 9) {
            throw new RuntimeExecutionException(new NotActiveException("Ble Bug 00000456699"));
        } else if (seed <= 10) {
            throw new RuntimeExecutionException(new ApiUnauthorizedException("Ble Bug 00000456699"));
        } else if (seed <= 11) {
            throw new RuntimeExecutionException(new BleAuthenticationException("Ble Bug 00000499699"));
        } else if (seed <= 12) {
            throw new RuntimeExecutionException(new BleException("Ble Bug 00000456699"));
        } else if (seed <= 13) {
            throw new RuntimeExecutionException(new CorruptedKeystoreException("Keystore Bug 110274"));
        } else if (seed <= 14) {
            // Seeds 15 to 21 match no branch, so the method returns normally and the caller's
            // finally block ends the process without an exception.
            throw new RuntimeExecutionException(new com.solraria.kaas.core.security.exception.SecurityException("Oo' security breach detected."));
        }
    }

    /** @hide */
    private void safetyCheckAsync() {
        // The Future returned by submit is discarded, so the outcome of the check, including any
        // exception, is never read.
        this.getCancelableThreadsExecutor().submit(new SafetyCheckTask());
    }

    /** @hide */
    public final ExecutorService getCancelableThreadsExecutor() {
        // Synchronized so that concurrent callers never create two pools and the reference is read
        // consistently with clear's shutdown.
        synchronized(this) {
            if (this.cancelableThreadsExecutor == null) {
                // Twelve worker threads, each named by CancelableThreadFactory. A pool created
                // this way keeps its threads until shutdown.
                this.cancelableThreadsExecutor = Executors.newFixedThreadPool(12, new CancelableThreadFactory());
            }

            return this.cancelableThreadsExecutor;
        }
    }

    /** @hide */
    private void killCancelableThreadExecutor() {
        if (this.cancelableThreadsExecutor != null) {
            // shutdownNow interrupts running tasks and drops queued ones, unlike the plain
            // shutdown used by clear.
            this.cancelableThreadsExecutor.shutdownNow();

            try {
                // Waits in 5-second slices until the pool has terminated, interrupting again after
                // each slice that times out.
                while(!this.cancelableThreadsExecutor.isTerminated()) {
                    boolean stop = this.cancelableThreadsExecutor.awaitTermination(5L, TimeUnit.SECONDS);
                    if (!stop) {
                        this.cancelableThreadsExecutor.shutdownNow();
                        Log.e("MyApp", "Probably a memory leak here");
                    }
                }
            } catch (InterruptedException e) {
                // If the waiting thread is interrupted, the pool is interrupted once more and the
                // reference is dropped without waiting further.
                this.cancelableThreadsExecutor.shutdownNow();
                this.cancelableThreadsExecutor = null;
                Log.e("MyApp", "Probably a memory leak here too");
            }
        }

        // Cleared in every path, so the next getCancelableThreadsExecutor call builds a new pool.
        this.cancelableThreadsExecutor = null;
    }

    // endregion

    /**
     * 設定オプション。
     */
    public static class Config {

        /**
         * Required and final; its main looper is used for the exit step and it is also passed to
         * the detectors and the module.
         */
        private final Application application;

        private PushController pushController;

        private boolean acceptRootedDevice;

        private boolean acceptRunOnSimulator;

        private boolean enableUserAuthentication;

        private boolean acceptDebubgMode;

        private UserAuthenticationController userAuthenticationController;

        private Plop.Tree tree;

        /**
         * @param application Android の現在のアプリケーションを指定
         */
        public Config(Application application) {
            // Defaults: push handled by NoPushController, user authentication off, and rooted
            // devices, emulators and debugging all refused by the safety check.
            this.pushController = new NoPushController();
            this.acceptRootedDevice = false;
            this.acceptRunOnSimulator = false;
            this.enableUserAuthentication = false;
            this.acceptDebubgMode = false;
            // The defaults above are assigned before this test, but the object is never returned
            // when the application is null.
            if (application == null) {
                throw new IllegalArgumentException("Application cannot be null");
            } else {
                this.application = application;
            }
        }

        /**
         * ルート化されたデバイスでライブラリを有効にするには、初期化時にこのオプションを使用します。
         *
         * @return このクラスの参照
         */
        public Config allowRooted() {
            this.acceptRootedDevice = true;
            return this;
        }

        /**
         * このオプションを使用して、エミュレータ上でライブラリを有効にします。
         *
         * @return このクラスの参照
         */
        public Config allowRunOnSimulator() {
            this.acceptRunOnSimulator = true;
            return this;
        }

        /**
         * このオプションを使用して、デバッグモードでライブラリを有効にします。
         *
         * @return このクラスの参照
         */
        public Config allowDebugMode() {
            this.acceptDebubgMode = true;
            return this;
        }

        /**
         * ユーザ認証を有効にします。
         * 当オプションが設定されている場合は、createSessionRequestToken() から呼び出されます。
         *
         * @param userAuthenticationController The user authentication implementation
         * @return このクラスの参照
         */
        public Config userAuthenticationController(UserAuthenticationController userAuthenticationController) {
            // Setting a controller is the only way enableUserAuthentication becomes true; there is
            // no method to turn it off again.
            if (userAuthenticationController == null) {
                throw new IllegalArgumentException("UserAuthenticationController");
            } else {
                this.userAuthenticationController = userAuthenticationController;
                // Read only when init builds the component, so changing Config after init has no
                // effect on the flag.
                this.enableUserAuthentication = true;
                return this;
            }
        }

        public Config setLogger(Plop.Tree tree) {
            // The warning is logged on every call, even when tree is null and the call then
            // throws.
            Log.w(KAAS.class.getName(), "Important!! KaaS SDK logs are enable, this should be disabled before releasing to production.");
            if (tree == null) {
                throw new IllegalArgumentException("tree cannot be null");
            } else {
                this.tree = tree;
                return this;
            }
        }

        public Config enablePushNotification(PushController pushController) {
            if (pushController == null) {
                throw new IllegalArgumentException("Push cannot be null");
            } else {
                // Replaces the NoPushController default; like every Config field, it matters only
                // if set before init.
                this.pushController = pushController;
                return this;
            }
        }

    }

    /** @hide */
    final class SafetyCheckTask implements Runnable {

        /**
         * Holds the enclosing instance, which here is always the shared constant.
         */
        private KAAS kaas;

        public SafetyCheckTask() {
            this.kaas = KAAS.this;
        }

        public final void run() {
            // Runs the full check on whichever pool thread picks up the task.
            this.kaas.safetyCheckSync();
        }

    }

    /** @hide */
    final class CancelableThreadFactory implements ThreadFactory {

        private CancelableThreadFactory() {
        }

        public final Thread newThread(Runnable r) {
            Thread newThread = new Thread(r);
            // The suffix is a random number from 0 to 999, so two threads can end up with the same
            // name.
            newThread.setName("CancelableThread" + (int)(Math.random() * 1000.0D));
            return newThread;
        }
    }
}
