package com.dortavik.fleet.common.dto.support;

/**
 * Why a supply user asked for a callback.
 */
public enum IssueType {
  OTHER
}
