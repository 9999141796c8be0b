package com.soltara.prankfingerprintlock.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.Glide;
import com.a.a.d.b.p;
import com.a.a.h.f;
import com.a.a.m;
import com.soltara.fingerprint.lockscreen.prank.R;
import com.soltara.prankfingerprintlock.binding.FragmentFullscreenImageBinding;

import java.util.ArrayList;

/**
 * Shows one image full screen with a progress bar that hides when loading ends.
 */
public final class FullscreenImageFragment extends BaseFragment implements View.OnClickListener {

	FragmentFullscreenImageBinding binding;

	private String imageUrl;

	/**
	 * The URL goes in the arguments, so it is back when the system recreates the fragment.
	 */
	private static FullscreenImageFragment newInstance(String imageUrl) {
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
		imageUrl = getArguments().getString("image_url");
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fullscreen_image, container, false);
		return binding.getRoot();
	}

	@Override
	protected final void initViews() {

		m request = Glide.b(hostContext)
				.b(imageUrl);
		f listener = new f() {
			@Override
			public final boolean a(@Nullable p exception) {
				binding.progressBar.setVisibility(View.GONE);
				return false;
			}

			@Override
			public final boolean a(Object resource) {
				binding.progressBar.setVisibility(View.GONE);
				return false;
			}

		};
		// replace any earlier listeners with this one
		request.c = null;
		// Always true after the line above; the list then holds only this listener.
		if (request.c == null) {
			request.c = new ArrayList<>();
		}
		request.c.add(listener);
		request.a(binding.imageFullScreen);
		binding.downloadImageBtn.setOnClickListener(this);
		binding.setWallpaperBtn.setOnClickListener(this);
	}

	/**
	 * Repeats the load done in initViews.
	 */
	private void loadImage() {
		m request = Glide.b(hostContext)
				.b(imageUrl);
		f listener = new f() {
			@Override
			public final boolean a(@Nullable p exception) {
				binding.progressBar.setVisibility(View.GONE);
				return false;
			}

			@Override
			public final boolean a(Object resource) {
				binding.progressBar.setVisibility(View.GONE);
				return false;
			}

		};
		request.c = null;
		if (request.c == null) {
			request.c = new ArrayList<>();
		}
		request.c.add(listener);
		request.a(binding.imageFullScreen);
	}

	@Override
	public final void onClick(View view) {
		// The id is read, but no button does anything yet.
		view.getId();
	}
}
