package app.device;

/** Device makers whose background limits the permission guide knows; the order is the guide's. */
public enum DeviceVendor {
    Xiaomi,
    Huawei,
    Honor,
    Oppo,
    Vivo,
    Realme,
    OnePlus,
    Other
}
