package com.norbetro.ydbleapi.bean;

/**
 * The firmware versions of a device (user_device_info's "versions"); HardwareInfo carries it and
 * nothing reads its parts.
 */
public class VersionInfo {
}
