/*
 * On API 21 and below, replaces Glide's loader for GlideUrl-to-InputStream with an OkHttp loader
 * whose client comes from a builder passed through Tls12Enabler; on newer versions Glide keeps its
 * default loader.
 */
package com.obvaria.driver;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import dark.Tls12Enabler;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

public final class GoJekGlideModule extends AppGlideModule {

  @Override
  public void registerComponents(Context context,
                                 Glide glide,
                                 Registry registry) {

    // Applies only up to API 21; for later versions registry.replace is never called.
    if (Build.VERSION.SDK_INT <= 21) {
      Class urlType = GlideUrl.class;
      Class dataType = InputStream.class;
      OkHttpClient.Builder builder = new OkHttpClient.Builder();

      OkHttpClient.Builder okHttpBuilder = Tls12Enabler.enableTls12(builder);
      OkHttpClient okHttpClient = okHttpBuilder.build();
      // replace drops the existing loaders for this model and data pair, so every Glide URL load
      // on these versions goes through this client.
      registry.replace(
          urlType,
          dataType,
          (ModelLoaderFactory) (new OkHttpUrlLoader.Factory((Call.Factory) okHttpClient))
      );
    }

  }

}
