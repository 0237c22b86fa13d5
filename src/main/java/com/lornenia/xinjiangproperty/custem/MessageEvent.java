package com.lornenia.xinjiangproperty.custem;

/**
 * Empty class with no fields or methods; instances carry no data.
 */
public class MessageEvent {

}
