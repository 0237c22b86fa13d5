package com.lornenia.xinjiangproperty.custem;

/**
 * Empty class with no fields or methods, so instances carry no data.
 */
public class PayEvent {
}
