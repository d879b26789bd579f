/*
 * Joins shark's HeapGraph with Closeable into one internal type.
 */
package app.heap

import java.io.Closeable

import shark.HeapGraph

internal interface CloseableHeapGraph : HeapGraph, Closeable
