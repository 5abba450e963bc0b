package com.tapjoy.cache;

/**
 * Base of the items read from JSON.
 */
abstract class BaseItem
{
}
