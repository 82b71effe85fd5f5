/*
 * Turns a DataPage into the title and HTML document that the detail screen renders. buildUiModel
 * copies the title unchanged and wraps the page body in a fixed HTML shell. That shell's
 * stylesheet declares three web fonts loaded from relative fonts/ paths and sets heading sizes by
 * screen width. No state is kept between calls, so one mapper can serve any number of pages.
 */
package com.dorrito.webbaseddetail

import com.dorrito.navigation.DataPage
import javax.inject.Inject

class DetailMapper @Inject constructor() {
    /**
     * The title goes straight to the action bar, while html is a complete document ready for
     * DetailFragment to load.
     */
    fun buildUiModel(dataPage: DataPage): DetailUiModel {
        return DetailUiModel(
            title = dataPage.title,
            html = getHtml(dataPage)
        )
    }

    /**
     * The media queries stack by min-width, and the last matching block wins. At 1000px the 480,
     * 768 and 992 blocks match, so h1 is 24px. At 1280px the 1200 block also matches and sets h1
     * to 32px. Below 480px no block sets sizes. The later h3,h4 rule overrides the h1–h4
     * Montserrat rule, so h3 and h4 use Open Sans Light at weight 300. dataPage.body is inserted
     * after </head> without escaping, so it must already be HTML markup.
     */
    private fun getHtml(dataPage: DataPage) = """<html><head>
                <title>Font</title>
                <style>
                @font-face {
                  font-family: 'Montserrat';
                  font-style: normal;
                  font-weight: 400;
                  src: url('fonts/Montserrat-Regular.ttf')}@font-face {
                  font-family: 'Open Sans SemiBold';
                  font-style: normal;
                  font-weight: 600;
                  src: url('fonts/OpenSans-SemiBold.ttf')}@font-face {
                  font-family: 'Open Sans Light';
                  font-style: normal;
                  font-weight: 300;
                  src: url('fonts/OpenSans-Light.ttf')} /* Custom, iPhone Retina */ 
                @media only screen and (min-width : 320px) {}
                /* Extra Small Devices, Phones */ 
                @media only screen and (min-width : 480px) {
                     h1.display{
                        font-size: 28px;
                    }
                    
                    h1{
                        font-size: 24px;
                    }
                    
                    h2{
                        font-size: 20px;
                    }
                    
                    h3{
                        font-size: 18px;
                    }
                    
                    h4{
                        font-size: 18px;
                    }
                }
                 
                /* Small Devices, Tablets */
                @media only screen and (min-width : 768px) {
                     h1.display{
                        font-size: 28px;
                    }
                    
                    h1{
                        font-size: 24px;
                    }
                    
                    h2{
                        font-size: 20px;
                    }
                    
                    h3{
                        font-size: 18px;
                    }
                    
                    h4{
                        font-size: 18px;
                    }
                }
                 
                /* Medium Devices, Desktops */
                @media only screen and (min-width : 992px) {
                     h1.display{
                        font-size: 28px; 
                    }
                    
                    h1{
                        font-size: 24px;
                    }
                    
                    h2{
                        font-size: 20px;
                    }
                    
                    h3{
                        
                        font-size: 18px;
                    }
                    
                    h4{
                        font-size: 18px;
                    }
                }
                 
                /* Large Devices, Wide Screens */
                @media only screen and (min-width : 1200px) {
                     h1.display{
                        font-size: 36px;
                    }
                    
                    h1{
                        font-size: 32px;
                    }
                    
                    h2{
                        font-size: 24px;
                    }
                    
                    h3{
                        font-size: 21px;
                    }
                    
                    h4{
                        font-size: 18px;
                    }
                }
                    
                 h1,h2,h3,h4{
                    font-family:"Montserrat";
                 }
                    
                 h5, h6 {
                    font-family: 'Open Sans SemiBold';
                     font-style: normal;
                     font-weight: 600;
                 }
                    
                  h3,h4 {
                      font-family: 'Open Sans Light';
                      font-style: normal;
                      font-weight: 300;
                    line-height: 1.4;
                 }
                 
                 h1, h1.display, h2 {
                     line-height: 1.2;
                 }
                
                p {font-family: 'Open Sans Light';}li {font-family: 'Open Sans Light';}strong {font-family: 'Montserrat';}</style>
                
                </head>${dataPage.body}</html>"""
}
