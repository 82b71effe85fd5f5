/*
 * Marker interface with no members, used to type request parameter objects.
 */
package com.veldazo.data.loading

interface RequestParams
