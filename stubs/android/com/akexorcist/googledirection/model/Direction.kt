/*
 * Stand-in for akexorcist's GoogleDirectionLibrary (not served): the answer of a Directions
 * request; the app reads none of its fields.
 */
package com.akexorcist.googledirection.model

class Direction
