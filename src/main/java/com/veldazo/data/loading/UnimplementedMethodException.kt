/*
 * Thrown for unimplemented repository methods; the message names the given tag.
 */
package com.veldazo.data.loading

class UnimplementedMethodException(tag: String) : RuntimeException("Unimplemented method in BaseRepository $tag")
