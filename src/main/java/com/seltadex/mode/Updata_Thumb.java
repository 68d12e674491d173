package com.seltadex.mode;

/**
 * Response to an uploaded avatar; the same answer as Update_Name.
 */
public class Updata_Thumb extends Update_Name {
}
