package com.telrenor.common.dto.load.card;

/**
 * One entry of a proof of delivery's timeline.
 */
public class TimelineItem {
}
