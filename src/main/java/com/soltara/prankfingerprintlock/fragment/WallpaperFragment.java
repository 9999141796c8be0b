package com.soltara.prankfingerprintlock.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bsoft.core.AdLoader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.binding.FragmentWallpaperBinding;
import com.soltara.prankfingerprintlock.dialog.ProgressDialogHelper;
import com.soltara.prankfingerprintlock.util.AppPrefs;
import com.soltara.prankfingerprintlock.util.AppUtils;
import com.soltara.prankfingerprintlock.util.SaveJpegTask;

import java.io.File;

public final class WallpaperFragment extends BaseFragment {


    /**
     * Compared in onActivityResult to recognise the chooser's result.
     */
    private static final int REQUEST_PICK_IMAGE = 4369;
    FragmentWallpaperBinding binding;
    private AdLoader adLoader;

    /**
     * One grid item per asset file, s1.jpg to s22.jpg; being static, it is shared by every
     * instance and reset to 22 in loadWallpapers.
     */
    static int itemCount = 22;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_wallpaper, container, false);
        return binding.getRoot();
    }

    /**
     * getView() is non-null here because initViews runs from onViewCreated.
     */
    private void setupFab() {
        ((FloatingActionButton) getView().findViewById(R.id.fab)).setOnClickListener(view -> pickImage(view));
    }

    private void pickImage(View view) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Started from the fragment rather than the activity, so the pick comes back to this
        // fragment's onActivityResult.
        this.startActivityForResult(Intent.createChooser(intent, getString(R.string.local_image)), REQUEST_PICK_IMAGE);
    }

    @Override
    protected final void initViews() {
        binding.toolBar.setNavigationOnClickListener(this::goBack);
        loadWallpapers();
        setupFab();
        loadBannerAd();
    }

    private void goBack(View view) {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }



    private void loadBannerAd() {
        adLoader = new AdLoader(getContext(), binding.adView).setAdSize(com.google.android.gms.ads.d.c)
                .setAdUnitId(getString(R.string.admob_banner_id));
        adLoader.load();
    }

    private void loadWallpapers() {

        itemCount = 22;
        // the list width is only known once the view has been laid out
        binding.recycleViewBg.post(new Runnable() {
            @Override
            public final void run() {
                // Half the measured width gives two equal columns, e.g. a 1080 px list makes items
                // 540 px wide and, through the 1.61803 factor, 873 px tall.
                final int itemWidth = binding.recycleViewBg.getWidth() / 2;
                binding.recycleViewBg.setHasFixedSize(true);
                binding.recycleViewBg.setAdapter(new RecyclerView.Adapter() {
                    @Override
                    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        // thumbnails are golden-ratio tall
                        FrameLayout itemLayout = new FrameLayout(parent.getContext());
                        itemLayout.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, (int) (itemWidth * 1.61803F)));
                        ImageView imageView = new ImageView(parent.getContext());
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, (int) (itemWidth * 1.61803F)));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        itemLayout.addView(imageView);
                        TypedValue outValue = new TypedValue();
                        // The theme's borderless selectable background is set as the frame's
                        // foreground, so the touch feedback draws over the image, not under it.
                        getActivity().getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, outValue, true);
                        itemLayout.setForeground(ContextCompat.getDrawable(parent.getContext(), outValue.resourceId));
                        itemLayout.setClickable(true);
                        return new RecyclerView.ViewHolder(itemLayout) {
                            @Override
                            public final String toString() {
                                return super.toString();
                            }
                        };
                    }

                    @Override
                    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        // The ImageView is the only child added in onCreateViewHolder, so index 0
                        // always finds it.
                        ImageView thumbImage = (ImageView) ((ViewGroup) holder.itemView).getChildAt(0);

                        final Uri wallpaperUri = Uri.parse("assets://wallpaper/s" + (position + 1) + ".jpg");
                        // Thumbnails are kept in the memory cache as well, decoded in RGB_565, which
                        // halves memory per pixel compared with ARGB_8888.
                        ImageLoader.getInstance().displayImage(wallpaperUri.toString(), new ImageViewAware(thumbImage),
                                AppUtils.getCachedImageOptions(), null);
                        // Set again on every bind, so a recycled holder always applies the URI of
                        // its current position.
                        holder.itemView.setOnClickListener(view -> applyWallpaper(wallpaperUri, view));
                    }

                    private void applyWallpaper(Uri wallpaperUri, View view) {
                        AppPrefs.setWallpaper(wallpaperUri.toString(), getContext());
                        AppUtils.showToastById(hostContext, R.string.change_successfully);
                    }

                    @Override
                    public final int getItemCount() {
                        return itemCount;
                    }
                });
                binding.recycleViewBg.setLayoutManager(new GridLayoutManager(null, 2));
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled chooser, is ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                // The name includes currentTimeMillis, so each pick gets a new path inside
                // files/backup.
                final File backupFile = new File(getActivity().getFilesDir().getAbsolutePath() + "/backup", "wallpaper" + System.currentTimeMillis() + ".jpg");
                // mkdirs creates the folder on first use; deleteFilesIn runs on that folder before
                // the new file is written, so it acts on earlier picks, not on this one.
                backupFile.getParentFile().mkdirs();
                AppUtils.deleteFilesIn(new File(getActivity().getFilesDir().getAbsolutePath() + "/backup"));
                DisplayMetrics displaymetrics = getActivity().getResources().getDisplayMetrics();
                // Passing the screen size as the target lets the loader decode a large photo at
                // about display resolution instead of at full size.
                int screenWidth = displaymetrics.widthPixels;
                int screenHeight = displaymetrics.heightPixels;
                ImageLoader.getInstance().loadImage(data.getData().toString(),
                        new ImageSize(screenWidth, screenHeight), AppUtils.getDefaultImageOptions(), new SimpleImageLoadingListener() {
                            // One dialog per load, held by this listener so the completion and
                            // failure callbacks can close it.
                            ProgressDialog progressDialog;

                            @Override
                            public final void onLoadingStarted(String imageUri, View view) {
                                super.onLoadingStarted(imageUri, view);
                                // The null check keeps a repeated start callback from opening a
                                // second dialog.
                                if (progressDialog == null) {
                                    progressDialog = ProgressDialogHelper.create(getContext(), getContext().getResources().getString(R.string.please_wait));
                                    progressDialog.show();
                                }
                            }

                            @Override
                            public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                // Encoding runs on the shared thread pool; the Runnable handed to
                                // SaveJpegTask is what points the preference at the file and
                                // closes the dialog.
                                new SaveJpegTask(backupFile.getPath(), loadedImage, new Runnable() {
                                    @Override
                                    public final void run() {
                                        AppPrefs.setWallpaper(Uri.fromFile(backupFile).toString(), getContext());
                                        AppUtils.showToastById(hostContext, R.string.change_successfully);
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                            progressDialog = null;
                                        }
                                    }
                                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }

                            @Override
                            public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                super.onLoadingFailed(imageUri, view, failReason);
                                // On failure nothing is saved, so the wallpaper preference keeps
                                // its earlier value.
                                AppUtils.showToastById(getActivity(), R.string.error_image);
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                            }

                        });
            }
        }
    }
}
