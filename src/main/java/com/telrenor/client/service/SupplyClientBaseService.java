package com.telrenor.client.service;

/**
 * Common type of the clients that call the supply user service.
 */
public interface SupplyClientBaseService {
}
