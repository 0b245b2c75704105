#!/bin/sh
# Regenerates the explicit AAR/jar list between "BEGIN generated" and "END generated" in pom.xml.
# Roots = the served libraries the code imports (../shared/notes/deps.md); the script adds the whole
# closure Gradle-like. Kotlin and coroutines are managed in the pom itself.
exec python3 "$(dirname "$0")/aar-closure.py" --align androidx.lifecycle --skip org.jetbrains.kotlin "$@" \
  androidx.appcompat:appcompat:1.3.1 \
  androidx.core:core-ktx:1.6.0 \
  androidx.activity:activity:1.2.4 \
  androidx.fragment:fragment-ktx:1.3.6 \
  androidx.recyclerview:recyclerview:1.2.1 \
  androidx.constraintlayout:constraintlayout:2.0.4 \
  androidx.coordinatorlayout:coordinatorlayout:1.1.0 \
  androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 \
  androidx.viewpager:viewpager:1.0.0 \
  androidx.viewpager2:viewpager2:1.0.0 \
  androidx.cardview:cardview:1.0.0 \
  androidx.lifecycle:lifecycle-runtime-ktx:2.3.1 \
  androidx.lifecycle:lifecycle-viewmodel-ktx:2.3.1 \
  androidx.lifecycle:lifecycle-livedata:2.3.1 \
  androidx.legacy:legacy-support-core-ui:1.0.0 \
  androidx.legacy:legacy-support-core-utils:1.0.0 \
  androidx.localbroadcastmanager:localbroadcastmanager:1.0.0 \
  androidx.exifinterface:exifinterface:1.3.2 \
  androidx.vectordrawable:vectordrawable-animated:1.1.0 \
  androidx.room:room-runtime:2.4.2 \
  androidx.multidex:multidex:2.0.1 \
  androidx.databinding:viewbinding:8.1.4 \
  com.google.android.material:material:1.4.0 \
  com.google.android.flexbox:flexbox:3.0.0 \
  com.google.code.gson:gson:2.8.9 \
  com.squareup.retrofit2:retrofit:2.9.0 \
  com.squareup.retrofit2:converter-gson:2.9.0 \
  com.squareup.retrofit2:adapter-rxjava:2.9.0 \
  com.squareup.okhttp3:okhttp:4.9.3 \
  com.squareup.okhttp3:logging-interceptor:4.9.3 \
  io.reactivex:rxjava:1.3.8 \
  io.reactivex:rxandroid:1.2.1 \
  com.trello:rxlifecycle:1.0 \
  com.trello:rxlifecycle-android:1.0 \
  com.loopj.android:android-async-http:1.4.8 \
  com.orhanobut:logger:2.2.0 \
  no.nordicsemi.android:dfu:1.11.1 \
  com.aliyun.dpa:oss-android-sdk:2.9.21 \
  com.github.bumptech.glide:glide:4.12.0 \
  com.jakewharton:butterknife-runtime:10.2.3 \
  com.jakewharton:butterknife:10.2.3 \
  com.alibaba:arouter-api:1.5.2 \
  com.alibaba:fastjson:1.2.83 \
  de.greenrobot:eventbus:2.4.0 \
  de.greenrobot:greendao:2.1.0 \
  org.greenrobot:eventbus:3.2.0 \
  com.tencent.mm.opensdk:wechat-sdk-android:6.8.0 \
  com.google.zxing:core:3.3.3 \
  com.facebook.fresco:fresco:0.12.0 \
  com.android.support:support-v4:28.0.0 \
  com.android.support:recyclerview-v7:28.0.0 \
  com.android.support:multidex:1.0.3 \
  com.umeng.umsdk:common:9.5.6 \
  com.github.gcacace:signature-pad:1.3.1 \
  com.daimajia.swipelayout:library:1.2.0 \
  com.sothree.slidinguppanel:library:3.4.0 \
  com.alipay.sdk:alipaysdk-android:15.8.12 \
  com.tencent.bugly:crashreport:4.1.9.3 \
  com.nineoldandroids:library:2.4.0 \
  org.jsoup:jsoup:1.13.1 \
  org.jetbrains:annotations:13.0 \
  com.sensorsdata.analytics.android:SensorsAnalyticsSDK:6.6.1
