package com.seltadex.mode;

/**
 * Response to a cancelled collection; the same answer as Update_Name.
 */
public class CancelCollect extends Update_Name {
}
