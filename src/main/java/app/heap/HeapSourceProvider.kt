/*
 * Joins shark's streaming and random-access source provider interfaces into one internal type.
 */
package app.heap

import shark.RandomAccessSourceProvider
import shark.StreamingSourceProvider

internal interface HeapSourceProvider:StreamingSourceProvider,RandomAccessSourceProvider
