package com.calmevel.track.enums

/** Upload order of an event: higher [priority] goes first. */
enum class TrackPriority(val priority: Int) {
    低(1),
    中(2),
    高(3)
}
