package com.lornenia.xinjiangproperty.custem;

/**
 * Empty class with no fields or methods, so its instances carry no data.
 */
public class ChangePartEvent {

}
