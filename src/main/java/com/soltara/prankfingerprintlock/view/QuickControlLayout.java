/*
 * Inflates a quick-settings panel and wires four toggle buttons and a brightness seek bar to
 * system state: Wi-Fi, Bluetooth, the flashlight, auto-rotation and screen brightness. initViews
 * reads each current state once to tint its button active or disabled, and onClick flips that
 * state and re-tints the button. From Android M the flashlight goes through
 * CameraManager.setTorchMode, and below M through the legacy Camera API. flashOn is shared by both
 * flashlight paths and by onDetachedFromWindow, which turns the torch off or releases the legacy
 * camera when the view leaves its window.
 */
package com.soltara.prankfingerprintlock.view;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.soltara.fingerprint.lockscreen.prank.R;

public class QuickControlLayout extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private WifiManager wifiManager;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set only by a flashlight click on Android M or later; onDetachedFromWindow needs it,
     * together with cameraId, to turn the torch back off.
     */
    private CameraManager cameraManager;
    private String cameraId;

    private AppCompatImageView wifiButton;
    private AppCompatImageView bluetoothButton;
    private AppCompatImageView flashlightButton;
    private AppCompatImageView rotationButton;
    /**
     * The torch state as this view last set it; it is what each click flips on Android M and
     * later.
     */
    private boolean flashOn = false;

    private Camera.Parameters cameraParameters;
    /**
     * The legacy camera, opened on the first pre-M flashlight click and released when the torch is
     * turned off or the view detaches.
     */
    private Camera camera;


    private QuickControlLayout(Context context) {
        super(context);

        initViews(context);
    }

    /**
     * Each constructor calls initViews, so the child buttons exist before any listener can fire.
     */
    public QuickControlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    public QuickControlLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    /**
     * Inflating with attachToRoot true adds the layout's children directly to this LinearLayout,
     * and the returned rootView is this view itself.
     */
    private void initViews(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getDefaultAdapter returns null on a device without Bluetooth; its toggle then stays off.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.quick_control_layout, this, true);

        wifiButton = rootView.findViewById(R.id.btn_toggle_wifi);
        bluetoothButton = rootView.findViewById(R.id.btn_toggle_bluetooth);
        flashlightButton = rootView.findViewById(R.id.btn_toggle_flashlight);
        rotationButton = rootView.findViewById(R.id.btn_toggle_rotation);


        SeekBar brightnessSeekBar = rootView.findViewById(R.id.brightness_seek_bar);

        wifiButton.setOnClickListener(this);
        bluetoothButton.setOnClickListener(this);
        flashlightButton.setOnClickListener(this);
        rotationButton.setOnClickListener(this);
        brightnessSeekBar.setOnSeekBarChangeListener(this);

        // Set the seekbar range between 0 and 255
        brightnessSeekBar.setMax(255);
        // Set the seek bar progress to the current screen brightness
        brightnessSeekBar.setProgress(Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));

        // Both colours are resolved once for the initial tints; onClick resolves them again on
        // every click.
        final int activeColor = getActiveColor(context);
        final int disableColor = getDisabledColor(context);

        if (wifiManager.isWifiEnabled()) {

            wifiButton.setColorFilter(activeColor);
        } else
            wifiButton.setColorFilter(disableColor);


        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {

            bluetoothButton.setColorFilter(activeColor);
        } else
            bluetoothButton.setColorFilter(disableColor);


        // No camera has been opened when the view is constructed, so isTorchOn returns false here
        // and the flashlight button starts out disabled.
        if (isTorchOn()) {
            flashlightButton.setColorFilter(activeColor);
        } else
            flashlightButton.setColorFilter(disableColor);


        // A value of 1 means auto-rotation is on; 0 is used when the setting is missing.
        int rotationStatus = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        if (rotationStatus == 1) {
            rotationButton.setColorFilter(activeColor);
        } else
            rotationButton.setColorFilter(disableColor);


    }

    private static int getActiveColor(Context context) {
        return ContextCompat.getColor(context, R.color.mantis);
    }

    private static int getDisabledColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorControlDisable);
    }

    /**
     * Opens the default camera only when none is held. A failure, including open returning null on
     * a device with no back camera, is caught, and turnOnFlashlight then returns early.
     */
    private void getCamera() {
        if (camera == null) {
            try {
                camera = Camera.open();
                cameraParameters = camera.getParameters();

            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * First switches off a torch that is already lit, then opens the camera through
     * getCameraInstance if a flash exists and lights it; flashOn is set whenever no exception
     * occurs.
     */
    private void enableTorch() {
        try {
            if (camera != null) {
                if (cameraParameters != null) {
                    if (cameraParameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                        cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(this.cameraParameters);
                    }
                }
            }
            if (this.hasFlash()) {
                if (camera == null) {
                    getCameraInstance();
                }

                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(this.cameraParameters);
            }
            flashOn = true;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the flash off only when the cached parameters report torch mode, and keeps the camera
     * open.
     */
    private void disableTorch() {
        try {
            if (camera != null) {
                if (cameraParameters != null) {
                    if (cameraParameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                        cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(this.cameraParameters);
                    }
                }
            }

            flashOn = false;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private boolean hasFlash() {
        if (getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return true;
        }
        return false;
    }

    //Open camera
    private Camera getCameraInstance() {
        try {

            if (hasFlash()) {
                if (camera == null) {
                    camera = Camera.open();
                    camera.startPreview();
                }
                cameraParameters = camera.getParameters();
            }

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return camera;
    }

    /**
     * Does nothing when the torch is already on or no camera is open. It rereads the parameters so
     * the other settings stay current, and it sets flashOn and the tint only after setParameters
     * succeeds.
     */
    private void turnOnFlashlight() {


        if (flashOn) {
            return;
        }
        if (camera == null || cameraParameters == null) {
            return;
        }

        try {
            cameraParameters = camera.getParameters();
            cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

            camera.setParameters(cameraParameters);
            camera.startPreview();
            flashOn = true;
            flashlightButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.mantis));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The tint turns grey before the camera calls, so if they throw, the button shows off while
     * flashOn stays true.
     */
    private void turnOffFlashlight() {

        if (flashOn) {

            if (camera == null || cameraParameters == null) {
                return;
            }
            try {
                flashlightButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorControlDisable));
                cameraParameters = camera.getParameters();
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(cameraParameters);
                camera.stopPreview();
                flashOn = false;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Reads the cached parameters rather than asking the camera, so it reports the flash mode this
     * view last wrote.
     */
    private boolean isTorchOn() {
        if (camera == null || cameraParameters == null) {
            return false;
        }

        try {
            return Camera.Parameters.FLASH_MODE_TORCH.equals(cameraParameters.getFlashMode());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cameraManager != null && cameraId != null) {
                try {
                    cameraManager.setTorchMode(cameraId, false);
                    flashOn = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (camera != null) {
            camera.release();
            camera = null;
            flashOn = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        switch (view.getId()) {

            default:
                break;
            // The tint follows the state requested here.
            case R.id.btn_toggle_wifi:

                if (wifiManager.isWifiEnabled()) {
                    wifiManager.setWifiEnabled(false);
                    wifiButton.setColorFilter(ContextCompat.getColor(context, R.color.colorControlDisable));
                } else {
                    wifiManager.setWifiEnabled(true);
                    wifiButton.setColorFilter(ContextCompat.getColor(context, R.color.mantis));
                }
                break;
            case R.id.btn_toggle_bluetooth:

                // A device without Bluetooth has a null adapter, so the click does nothing.
                if (bluetoothAdapter == null) {
                    break;
                }
                if (bluetoothAdapter.isEnabled()) {
                    bluetoothAdapter.disable();
                    bluetoothButton.setColorFilter(ContextCompat.getColor(context, R.color.colorControlDisable));
                } else {
                    bluetoothAdapter.enable();
                    bluetoothButton.setColorFilter(ContextCompat.getColor(context, R.color.mantis));
                }
                break;
            case R.id.btn_toggle_flashlight:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    try {
                        // flashOn takes the new state only once setTorchMode has succeeded.
                        boolean turnOn = !flashOn;
                        cameraManager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
                        // cameraId is cleared before the lookup so that, if getCameraIdList throws
                        // or is empty, onDetachedFromWindow skips setTorchMode instead of using a
                        // stale id.
                        cameraId = null;
                        cameraId = cameraManager.getCameraIdList()[0];

                        if (turnOn) {
                            cameraManager.setTorchMode(cameraId, true);
                            flashlightButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.mantis));
                        } else {
                            cameraManager.setTorchMode(cameraId, false);
                            flashlightButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorControlDisable));
                        }
                        flashOn = turnOn;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Opens the camera only on devices that report a flash. When the torch is on,
                    // it is turned off and the camera is released so the next click reopens it;
                    // otherwise turnOnFlashlight returns early if no camera could be opened.
                    if (camera == null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                        getCamera();
                    }
                    if (isTorchOn()) {
                        turnOffFlashlight();
                        if (camera != null) {
                            camera.release();
                            camera = null;
                        }
                    } else {
                        turnOnFlashlight();

                    }
                }
                break;
            // Flips ACCELEROMETER_ROTATION between 1 and 0 and tints the button to match.
            case R.id.btn_toggle_rotation:
                ContentResolver contentResolver = context.getContentResolver();
                if(Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)==1) {
                    Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0);

                    rotationButton.setColorFilter(ContextCompat.getColor(context, R.color.colorControlDisable));
                }

                else {
                    Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 1);

                    rotationButton.setColorFilter(ContextCompat.getColor(context, R.color.mantis));
                }
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser) {
            Settings.System.putInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress);

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Settings.System.putInt(getContext().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
