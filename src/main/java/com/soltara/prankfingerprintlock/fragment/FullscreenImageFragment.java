/*
 * Shows one image from a URL in full screen. The URL is stored in the fragment arguments under
 * "image_url" and read back in onCreateView. initViews then passes it to Glide, whose listener
 * hides the progress bar whether the load succeeds or fails. The two buttons use this fragment as
 * their click listener.
 */
package com.soltara.prankfingerprintlock.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.binding.FragmentFullscreenImageBinding;

public final class FullscreenImageFragment extends BaseFragment implements View.OnClickListener {

	FragmentFullscreenImageBinding binding;

	private String imageUrl;

	/**
	 * The URL goes in the arguments, so it is back when the system recreates the fragment.
	 */
	private static FullscreenImageFragment newInstance(String imageUrl) {
		// Creating the fragment through this method is what sets the arguments that onCreateView
		// reads.
		FullscreenImageFragment f = new FullscreenImageFragment();
		Bundle args = new Bundle();
		args.putString("image_url", imageUrl);
		f.setArguments(args);
		return f;
	}

	@Nullable
	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                               @Nullable Bundle savedInstanceState) {
		// getArguments() is null for an instance created without newInstance, so this line depends
		// on that factory having been used.
		imageUrl = getArguments().getString("image_url");
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fullscreen_image, container, false);
		return binding.getRoot();
	}

	@Override
	protected final void initViews() {

		loadImage();
		binding.downloadImageBtn.setOnClickListener(this);
		binding.setWallpaperBtn.setOnClickListener(this);
	}

	/**
	 * Loads the image into the view; the progress bar hides when loading ends either way.
	 */
	private void loadImage() {
		RequestBuilder<Drawable> request = Glide.with(hostContext)
				.load(imageUrl);
		RequestListener<Drawable> listener = new RequestListener<Drawable>() {
			@Override
			public final boolean onLoadFailed(@Nullable GlideException exception, Object model,
			                                  Target<Drawable> target, boolean isFirstResource) {
				binding.progressBar.setVisibility(View.GONE);
				// Returning false lets Glide go on and update the target itself, with the error
				// drawable here or the image below; the listener only hides the progress bar.
				return false;
			}

			@Override
			public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
			                                     DataSource dataSource, boolean isFirstResource) {
				binding.progressBar.setVisibility(View.GONE);
				return false;
			}

		};
		// The listener has to be on the builder before into() builds and starts the request, or it
		// would not see the result.
		request.listener(listener);
		request.into(binding.imageFullScreen);
	}

	@Override
	public final void onClick(View view) {
		view.getId();
	}
}
