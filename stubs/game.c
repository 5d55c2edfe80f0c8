/* Stand-in for the game's native library. */
#include <jni.h>
#include <stdio.h>

static void print(JNIEnv *env, jstring s) {
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	fprintf(stderr, "game: %s\n", c);
	(*env)->ReleaseStringUTFChars(env, s, c);
}

JNIEXPORT void JNICALL Java_com_melverio_taptap_AppJniHelper_nativeVerifyFreeCrystal(JNIEnv *env, jclass c, jstring uriKey) {
	print(env, uriKey);
}

JNIEXPORT void JNICALL Java_com_melverio_taptap_AppJniHelper_nativeBuyItemFinished(JNIEnv *env, jclass c, jstring itemId, jstring orderId, jstring orderData) {
	print(env, itemId);
	print(env, orderId);
	print(env, orderData);
}
