/*
 * native-lib: push settings of Mall91, read through de.dorrito.Mall91.NativeLibrary (a Kotlin object, so the
 * functions take the instance as jobject). The push server is the token endpoint of the local stand-in server
 * (stubs/backend on 127.0.0.1:18091), an AirNotifier-style API: POST {device, token, channel} with the app name,
 * app key and basic authorization headers below.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_de_dorrito_Mall91_NativeLibrary_getXANAppName(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "mall91");
}

JNIEXPORT jstring JNICALL Java_de_dorrito_Mall91_NativeLibrary_getXANAppKey(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "local-app-key");
}

/* the FCM sender id: the gcm_defaultSenderId of the local dummy Firebase project (res/values/strings_app.xml) */
JNIEXPORT jstring JNICALL Java_de_dorrito_Mall91_NativeLibrary_getGCMSenderId(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "123456789012");
}

JNIEXPORT jstring JNICALL Java_de_dorrito_Mall91_NativeLibrary_getPushServer(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "http://127.0.0.1:18091/api/v2/tokens");
}

/* the whole Authorization header value: Basic base64("mall91:local-push") */
JNIEXPORT jstring JNICALL Java_de_dorrito_Mall91_NativeLibrary_getBasicToken(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "Basic bWFsbDkxOmxvY2FsLXB1c2g=");
}
