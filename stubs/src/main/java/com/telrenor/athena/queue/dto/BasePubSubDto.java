/*
 * Stand-in for the Athena queue library's BasePubSubDto: the empty base of pub/sub messages.
 */
package com.telrenor.athena.queue.dto;

import lombok.ToString;

@ToString
public class BasePubSubDto {
}
